package choice.quiz.db;

import androidx.room.Dao;

import com.obrato.quiz2.ui.qz.choice.db.QuestionData;

import java.util.List;

/** The question table's access, as QuestionDaoImpl (Room's generated class) implements it. */
@Dao
public interface ChoiceDao {
    void insert(List<QuestionData> list);

    void deleteAll();

    int count();

    QuestionData first();

    QuestionData getById(int id);

    QuestionData findById(int id);

    // The repository's names: the lookup by index is the impl's second lookup, and clearing is deleteAll.
    default QuestionData getByIndex(int index) {
        return findById(index);
    }

    default void clearAll() {
        deleteAll();
    }
}
