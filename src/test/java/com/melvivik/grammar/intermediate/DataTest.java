/*
 * Reads every lesson file in src/main/assets/data through GetGrammarData.loadQuestionAnswer, one
 * question number at a time. It then feeds each loaded record back through QuizPage's own parsing
 * methods to check the record's shape.
 */
package com.melvivik.grammar.intermediate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LwuitTestRunner.class)
public class DataTest {

    /** Each lesson file holds questions 1 to 30, and each record loads and parses through the quiz's own code. */
    @Test
    public void everyRecordOfEveryLessonLoadsAndParses() {
        // The path is relative, so the test must run from the project root; 27 lesson files are
        // expected there.
        String[] files = new File("src/main/assets/data").list();
        assertEquals(27, files.length);
        GetGrammarData data = new GetGrammarData();
        List<String> records = new ArrayList<String>();
        for (String file : files) {
            GetGrammarData.LESSON_SELECTED = Short.parseShort(file.replace(".txt", ""));
            for (int n = 1; n <= 30; n++) {
                // Leaving only n in randomVector means the loaded record must be number n. The
                // NUMBERS_OF_QUESTION value of -1 must come back as 30.
                GetGrammarData.randomVector.removeAllElements();
                GetGrammarData.randomVector.addElement(n + "");
                GetGrammarData.NUMBERS_OF_QUESTION = -1;
                data.loadQuestionAnswer();
                assertTrue(file + " " + n, GetGrammarData.LOAD_QUESTION.startsWith("\n<qn=" + n + "><q>"));
                assertEquals(file, 30, GetGrammarData.NUMBERS_OF_QUESTION);
                records.add(GetGrammarData.LOAD_QUESTION);
            }
        }
        // App.quiz empties randomVector after its first look-ahead, so each record set by hand
        // below stays in place while it is parsed.
        QuizPage quiz = App.quiz();
        for (String record : records) {
            GetGrammarData.LOAD_QUESTION = record;
            quiz.resetValues();
            String[] options = quiz.createOptionsArray(quiz.grammarOptions);
            // A record passes when it has at least two distinct options, an answer from 1 up to
            // the option count, a non-empty question and hint, and only newlines and printable
            // ASCII from space to tilde.
            assertTrue(record, options.length >= 2 && new HashSet<String>(Arrays.asList(options)).size() == options.length);
            assertTrue(record, quiz.grammarAnswer.matches("[1-4]") && Integer.parseInt(quiz.grammarAnswer) <= options.length);
            assertTrue(record, !quiz.grammarQuestion.isEmpty() && !quiz.grammarHint.isEmpty() && record.matches("[\\n -~]*"));
        }
    }
}
