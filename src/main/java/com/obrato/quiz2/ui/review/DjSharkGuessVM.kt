/*
 * Loads the guess list for the Lce screen from GuessRepository, keyed by the params' adLayoutId.
 */
package com.obrato.quiz2.ui.review

import repository.GuessRepository
import com.solroto.base.lce.LceViewModel
import app.ads.model.AdLayoutSettings as LoadParams

class DjSharkGuessVM : LceViewModel() {
    override suspend fun loadData(params: LoadParams): List<Any> {
        return GuessRepository.loadGuesses(params.adLayoutId)
    }

}
