package com.melvivik.grammar.intermediate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as Android does and taps what it shows, as a user would. */
final class App {
    static ActivityController<PearsonGrammarMidlet> controller;

    private App() {
    }

    /** A new process: the static start flag is fresh, the host creates the activity, the splash gives way to home. */
    static PearsonGrammarMidlet start() {
        PearsonGrammarMidlet.firstTime = true;
        controller = Robolectric.buildActivity(PearsonGrammarMidlet.class).setup();
        waitFor(() -> find("Practice") != null, 6000);
        return controller.get();
    }

    static Form current() {
        return Display.getInstance().getCurrent();
    }

    static Component find(String text) {
        return find(current(), text);
    }

    /** The first component, depth first, whose text is the given one. */
    static Component find(Container c, String text) {
        return find(c, child -> text.equals(child instanceof Label ? ((Label) child).getText()
                : child instanceof TextArea ? ((TextArea) child).getText() : null));
    }

    /** The first component, depth first, of the given class. */
    static Component find(Container c, Class<?> type) {
        return find(c, type::isInstance);
    }

    private static Component find(Container c, Predicate<Component> match) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component child = c.getComponentAt(i);
            Component found = match.test(child) ? child : child instanceof Container ? find((Container) child, match) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the question shown: the quiz form's first text area. */
    static String question() {
        return ((TextArea) find(current(), TextArea.class)).getText();
    }

    static void tap(Component c) {
        c.getComponentForm().pointerReleased(c.getAbsoluteX(), c.getAbsoluteY());
    }

    static void tap(String text) {
        Component c = find(text);
        assertNotNull("no \"" + text + "\" on " + current().getTitle(), c);
        tap(c);
    }

    static void waitFor(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The Home (or, on the home screen, Exit) button at the bottom of the current form. */
    static void tapHome() {
        Form f = current();
        tap(((Container) f.getComponentAt(f.getComponentCount() - 1)).getComponentAt(0));
    }

    /** Waits, as a user's pause would, until the quiz's thread has read the next record. */
    static void awaitNextRecord() {
        waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getClass().getName().startsWith(QuizPage.class.getName() + "$")), 3000);
    }

    /** A quiz of lesson 0 whose first look-ahead is done; with no number left to draw, later ones leave LOAD_QUESTION alone. */
    static QuizPage quiz() {
        PearsonGrammarMidlet.folder = "/hdpi";
        GetGrammarData.resetStaticVariables();
        GetGrammarData.QUESTION_SET = 10;
        QuizPage quiz = new QuizPage();
        awaitNextRecord();
        GetGrammarData.randomVector.removeAllElements();
        return quiz;
    }

    /** Taps the right option of the question shown, or its first wrong one; the record is looked up in the lesson's file. */
    static void answer(boolean right) throws java.io.IOException {
        String question = question();
        java.io.InputStream in = App.class.getResourceAsStream("/assets/data/" + GetGrammarData.LESSON_SELECTED + ".txt");
        String record = null;
        for (String line : new String(in.readAllBytes(), "US-ASCII").split("\n")) {
            record = line.contains("<q>" + question + "<o>") ? line : record;
        }
        int a = Integer.parseInt(record.substring(record.indexOf("<a>") + 3, record.indexOf("<h>")));
        int option = right ? a : a == 1 ? 2 : 1;
        int from = record.indexOf("<o" + option + ">") + 4;
        tap(record.substring(from, option == 4 ? record.indexOf("<a>") : record.indexOf("<o" + (option + 1) + ">")));
    }

    /** Turns the device: the activity keeps running and hears of the new size. */
    static void rotate() {
        Configuration c = new Configuration(controller.get().getResources().getConfiguration());
        c.orientation = c.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
        int w = c.screenWidthDp;
        c.screenWidthDp = c.screenHeightDp;
        c.screenHeightDp = w;
        controller.configurationChange(c);
    }
}
