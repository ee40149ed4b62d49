/*
 * Room database holding one entity table, QuestionData, at schema version 1, with no schema
 * export. Room generates the implementation, and getQuestionDao hands out the ChoiceDao used for
 * queries.
 */
package com.obrato.quiz2.ui.qz.choice.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

import choice.quiz.db.ChoiceDao;

@Database(entities = {QuestionData.class}, version = 1, exportSchema = false)
public abstract class QuestionDB extends RoomDatabase {

    @NotNull
    public abstract ChoiceDao getQuestionDao();
}
