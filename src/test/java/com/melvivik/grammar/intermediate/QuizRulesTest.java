/*
 * Checks GetGrammarData's question draw and reset, and QuizPage's record parsing and score,
 * without walking through the screens. The draw test uses GetGrammarData alone. The other two
 * tests build a quiz through App.quiz, which leaves LOAD_QUESTION free to be set by hand.
 */
package com.melvivik.grammar.intermediate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LwuitTestRunner.class)
public class QuizRulesTest {

    @Test
    public void drawsEachQuestionOnceAndResetClearsTheSession() {
        GetGrammarData.resetStaticVariables();
        GetGrammarData data = new GetGrammarData();
        TreeSet<Short> drawn = new TreeSet<Short>();
        for (int i = 0; i < 30; i++) {
            // Over 30 calls getRandomQuestion must return each number from 1 to 30 once, and a
            // 31st call must throw IllegalArgumentException.
            drawn.add(data.getRandomQuestion());
        }
        assertEquals(30, drawn.size());
        assertEquals(1, (short) drawn.first());
        assertEquals(30, (short) drawn.last());
        try {
            data.getRandomQuestion();
            fail("drew a 31st question");
        } catch (IllegalArgumentException expected) {
        }

        new GetGrammarData();
        GetGrammarData.CORRECT_ANSWER = 3;
        GetGrammarData.WRONG_ANSWER = 2;
        GetGrammarData.SKIP_TIMEOUT = 1;
        GetGrammarData.TOTAL_QUESTION = 6;
        GetGrammarData.LESSON_SELECTED = 4;
        GetGrammarData.QUESTION_SET = 20;
        // resetStaticVariables zeroes the counters, the lesson and the drawn numbers and clears
        // LOAD_QUESTION. It leaves QUESTION_SET at 20.
        GetGrammarData.resetStaticVariables();
        assertEquals(0, GetGrammarData.CORRECT_ANSWER + GetGrammarData.WRONG_ANSWER + GetGrammarData.SKIP_TIMEOUT
                + GetGrammarData.TOTAL_QUESTION + GetGrammarData.LESSON_SELECTED + GetGrammarData.randomVector.size());
        assertNull(GetGrammarData.LOAD_QUESTION);
        assertEquals(20, GetGrammarData.QUESTION_SET);
    }

    @Test
    public void aRecordSplitsIntoQuestionOptionsAnswerAndHint() {
        QuizPage quiz = App.quiz();
        // A record runs from the number tag through the question, the option tags and the answer
        // to the hint; the spaces around the hint are trimmed.
        GetGrammarData.LOAD_QUESTION = "\n<qn=3><q>Pick<o><o1>a<o2>b<o3><o4><a>1<h> Hint ";
        quiz.resetValues();
        assertEquals("Pick", quiz.grammarQuestion);
        assertEquals("<o1>a<o2>b<o3><o4>", quiz.grammarOptions);
        assertEquals("1", quiz.grammarAnswer);
        assertEquals("Hint", quiz.grammarHint);

        // Empty trailing options are dropped, and a blank third option cuts off what follows it,
        // so "<o3> <o4>d" yields only a and b.
        assertArrayEquals(new String[] {"a", "b"}, quiz.createOptionsArray("<o1>a<o2>b<o3><o4>"));
        assertArrayEquals(new String[] {"a", "b", "c"}, quiz.createOptionsArray("<o1>a<o2>b<o3>c<o4>"));
        assertArrayEquals(new String[] {"a", "b", "c", "d"}, quiz.createOptionsArray("<o1>a<o2>b<o3>c<o4>d"));
        assertArrayEquals(new String[] {"a", "b"}, quiz.createOptionsArray("<o1>a<o2>b<o3> <o4>d"));
    }

    @Test
    public void theScoreRoundsDown() {
        QuizPage quiz = App.quiz();
        // 2 right of 3 is 66.6%, shown as 66%, so the fraction is cut off rather than rounded.
        GetGrammarData.CORRECT_ANSWER = 2;
        GetGrammarData.TOTAL_QUESTION = 3;
        GetGrammarData.QUESTION_SET = 3;
        quiz.showSummary("Result");
        assertNotNull(App.find("Score: 66%"));
    }
}
