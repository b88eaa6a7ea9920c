/*
 * Starts the activity as a fresh process would and checks the splash. The activity binds itself as
 * the midlet and picks its art folder by screen density. The splash shows images before the home
 * screen and then gives way to it.
 */
package com.melvivik.grammar.intermediate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@RunWith(LwuitTestRunner.class)
public class StartTest {

    @Test
    public void showsTheSplashThenTheHomeScreen() {
        // Sets firstTime as a new process would have it, so the splash is shown.
        PearsonGrammarMidlet.firstTime = true;
        PearsonGrammarMidlet activity = Robolectric.buildActivity(PearsonGrammarMidlet.class).setup().get();
        Form splash = App.current();
        assertEquals(activity, PearsonGrammarMidlet.midlet);
        assertEquals("/hdpi", PearsonGrammarMidlet.folder);
        assertNull(App.find("Practice"));
        // The splash holds two images and then a bottom row whose children 0, 1 and 3 must carry
        // icons.
        Container bottom = (Container) splash.getComponentAt(2);
        for (Label image : new Label[] {(Label) splash.getComponentAt(0), (Label) splash.getComponentAt(1),
                (Label) bottom.getComponentAt(0), (Label) bottom.getComponentAt(1), (Label) bottom.getComponentAt(3)}) {
            assertNotNull(image.getIcon());
        }
        App.waitFor(() -> App.find("Practice") != null && App.find("Glossary") != null, 5000);
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void takesTheArtOfOtherDensitiesFromVhdpi() {
        App.start();
        assertEquals("/vhdpi", PearsonGrammarMidlet.folder);
        assertNotNull(App.current().getTitleComponent().getIcon());
    }
}
