/*
 * Serves lesson questions from text files in random order and keeps the quiz state in static
 * fields that any class can read or reset. The constructor fills randomVector with the question
 * numbers "1" to "30". Each call to loadQuestionAnswer draws one of them through getRandomQuestion
 * and scans the selected lesson's file for that question's line. The line goes into LOAD_QUESTION.
 * resetStaticVariables clears the counters and empties the vector, so a new instance must be built
 * before questions can be drawn again.
 */
package com.melvivik.grammar.intermediate;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

public class GetGrammarData {

    /** Random Question Selected */
    public static short CURRENT_QUESTION = 1;
    /** Question String loaded from File */
    public static String LOAD_QUESTION = null;
    public static short TOTAL_QUESTION = 0;
    /** correctly attempted answers */
    public static short CORRECT_ANSWER = 0;
    /** Wrongly attempted answers */
    public static short WRONG_ANSWER = 0;
    /** Skipped answers */
    public static short SKIP_TIMEOUT = 0;
    /** Check wheter session already exist */
    public static short CHECK_SESSION = 0;
    public static short QUESTION_SET = 0;
    /** Session Flag */
    public static boolean SESSION_FLAG = false;
    /** Total Question in Question File */
    public static int NUMBERS_OF_QUESTION = -1;
    /* Selected Lesson */
    public static short LESSON_SELECTED = 0;
    public static Vector randomVector = new Vector();

    public GetGrammarData() {
        // Each construction appends another 30 entries, so building twice without a reset leaves
        // every number in the vector twice. The expression groups as (i + 1) + "", so i = 0 gives
        // "1".
        for (int i = 0; i < 30; i++) {
            randomVector.addElement(i + 1 + "");
        }
    }

    public void loadQuestionAnswer() {

        int current = -1;
        int checkFetch = -1;
        StringBuffer sb = new StringBuffer();
        InputStream is = null;
        try {

            is = this.getClass().getResourceAsStream("/assets/data/" + LESSON_SELECTED + ".txt");
            // Drawing here removes the number from the pool. For example, a draw of 7 makes the
            // method look for the marker "<qn=7>".
            String quesno = "<qn=" + getRandomQuestion() + ">";


            while (((current = is.read()) != -1)) {
                // A line is checked only when its newline arrives. A line that ends the file is
                // never checked, but it stays in sb when the loop ends.
                if ((current == '\n') && sb.length() > 0) {
                    // The break comes before the newline is appended, so the matched line is kept
                    // without its own line end. The text then starts with the newline left over
                    // from the line before it.
                    if (sb.toString().indexOf(quesno) != -1) {
                        break;

                    } else {

                        if (checkFetch == -1) {
                            // The first line of the file holds the total number of questions
                            checkFetch = 1;
                            String ques = sb.toString().trim();
                            // Takes the digits after the last '=' on the first line, so a line
                            // ending in "=25" sets NUMBERS_OF_QUESTION to 25. A non-numeric tail
                            // throws NumberFormatException.
                            NUMBERS_OF_QUESTION = Integer.parseInt(ques.substring(ques.lastIndexOf('=') + 1));
                            sb.delete(0, sb.length());
                        } else {
                            sb.delete(0, sb.length());
                        }
                    }

                }
                sb.append((char) current);

            }

        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        LOAD_QUESTION = sb.toString();
    }

    public short getRandomQuestion() {
        Random random = new Random();
        int index = random.nextInt(randomVector.size());
        // The vector holds strings, so each element is parsed back to a short. If the pool is
        // empty, nextInt(0) above throws IllegalArgumentException.
        CURRENT_QUESTION = Short.parseShort("" + randomVector.elementAt(index));
        randomVector.removeElementAt(index);
        return CURRENT_QUESTION;

    }

    public static void resetStaticVariables() {
        CURRENT_QUESTION = 1;
        LOAD_QUESTION = null;
        TOTAL_QUESTION = 0;
        CORRECT_ANSWER = 0;
        WRONG_ANSWER = 0;
        SKIP_TIMEOUT = 0;
        CHECK_SESSION = 0;
        SESSION_FLAG = false;
        LESSON_SELECTED = 0;
        randomVector.removeAllElements();
    }
}
