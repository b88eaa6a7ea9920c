/*
 * Builds the grammar app's navigation screens: a home form, a lesson list, question-count pickers,
 * a continue-or-new-test form and a glossary list. Each show method creates a new Form and calls
 * show(), and each has a bottom button that calls displayHomePage; on the home form that button
 * exits the application instead. Screens pass choices through static fields on GetGrammarData: a
 * lesson tap stores a zero-based index in LESSON_SELECTED and opens the count form, and a count
 * button stores QUESTION_SET before constructing a QuizPage. The glossary pairs two parallel
 * arrays by list index and hands the chosen term and definition to the midlet's glossary handler,
 * and an inner renderer draws each glossary row.
 */
package com.melvivik.grammar.intermediate;

import com.sun.lwuit.Button;
import com.sun.lwuit.ButtonGroup;
import com.sun.lwuit.Component;
import com.sun.lwuit.ComponentGroup;
import com.sun.lwuit.Container;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.RadioButton;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.FlowLayout;
import com.sun.lwuit.layouts.GridLayout;
import com.sun.lwuit.list.ListCellRenderer;

import java.io.IOException;

/**
 * Holds no fields of its own; state between screens lives in GetGrammarData's static fields and in
 * final locals captured by the anonymous listeners.
 */
public class HomePage {
	
	public HomePage(){
		//Reset constants again to restart the application again and again.
		GetGrammarData.resetStaticVariables();
		// The reset has to come before this call, because displayHomePage shows the form at once
		// and later screens read the shared static values.
		displayHomePage();
	}
	
	/**
	 * Create Home page.
	 */
	public void displayHomePage(){
		// A new Form is built on every call, and other screens' home buttons call back here, so
		// going home always rebuilds this screen rather than reusing an earlier instance.
		final Form form = new Form();
		try {
			Label title = form.getTitleComponent();
			// If the title image fails to load, the IOException is printed and the title keeps no
			// icon; the rest of the screen is still built and shown.
			title.setIcon(Image.createImage(PearsonGrammarMidlet.folder+"/title.png"));
		} catch (IOException ex) {
			ex.printStackTrace();
		}

		// BorderLayout with form scrolling turned off keeps the button block in CENTER and the bar
		// in SOUTH fixed; inner containers do any scrolling.
		form.setLayout(new BorderLayout());
		form.setScrollable(false);
		
		// A vertical box with a top margin of 15 stacks the two entry buttons under the title.
		Container container = new Container(new BoxLayout(BoxLayout.Y_AXIS));
		container.getStyle().setMargin(Component.TOP, 15);
		Button practice = new Button("Practice");
		practice.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// Practice opens the lesson list, the first step of the path that ends in a
				// QuizPage.
				selectLesson();
			}
		});
		Button glossary = new Button("Glossary");
		glossary.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// Glossary goes straight to the term list, with no lesson or count needed.
				showGlossary();
			}
		});
		container.addComponent(practice);
		container.addComponent(glossary);
		form.addComponent(BorderLayout.CENTER, container);
		
		Container homeContainer = new Container(new FlowLayout(Component.CENTER));
		Image homeSelected = null;
		Image homeUnselected = null; 
		try {
			// If either icon fails to load, its variable stays null and the button below is built
			// with whatever null icon that leaves.
			homeSelected = Image.createImage(PearsonGrammarMidlet.folder+"/exits.png");
			homeUnselected = Image.createImage(PearsonGrammarMidlet.folder+"/exitu.png");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		final Button home = new Button(homeUnselected);
		home.setUIID("HomeButton");
		// Rollover and pressed share the selected icon, so focused and pressed look the same, and
		// the unselected icon is the resting look.
		home.setRolloverIcon(homeSelected);
		home.setPressedIcon(homeSelected);
		home.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// This is the only bottom button that ends the application; the same spot on every
				// other screen calls displayHomePage.
				Display.getInstance().exitApplication();
			}
		});
		homeContainer.addComponent(home);
		
		form.addComponent(BorderLayout.SOUTH, homeContainer);
		
		form.show();
	}
	
	/**
	 * Select lesson from the list.
	 */
	public void selectLesson(){
		// Titles are matched back to their position by text in getClickedOption, so each entry
		// must stay distinct; rows of the same module differ only by their unit ranges, as with
		// the two Module 2 rows.
		final String[] lessonTitle = {
				"Module 1 Nouns and articles, units 1-5",
				"Module 2 Possessives, pronouns and quantifiers, units 6-9",
				"Module 2 Possessives, pronouns and quantifiers, units 10-13",
				"Module 3 Prepositions, units 14-18",
				"Module 4 Adjectives and adverbs, units 19-22", 
				"Module 4 Adjectives and adverbs, units 23-25",
				"Module 5 Present tenses, units 26-29", 
				"Module 6 Past tenses, units 30-32",
				"Module 6 Past tenses, units 33-35", 
				"Module 7 Present perfect, units 36-40",
				"Module 8 Future forms, units 41-45",
				"Module 9 Modal verbs, units 46-49",
				"Module 9 Modal verbs, units 50-53", 
				"Module 10 Conditionals, units 54-58",
				"Module 11 Word order and sentence patterns, units 59-63",
				"Module 12 Verbs with -ing forms and infinitives, units 64-67",
				"Module 13 Reported speech, units 68-71",
				"Module 14 Relative, participle and other clauses, units 72-74",
				"Module 14 Relative, participle and other clauses, units 75-77",
				"Module 15 Linking words, units 78-82", 
				"Module 16 Passive forms, units 83-86",
				"Module 17 Word combinations, units 87-90",
				"Module 17 Word combinations, units 91-94",
				"Module 18 Word formation, units 95-98",
				"Module 19 Formal and written English, units 99-102",
				"Module 19 Formal and written English, units 103-105",
				"Module 20 Spoken English, units 106-110" 				
	 	};
		
		// The form is final because the anonymous TextArea subclass below refers to it from inside
		// its handler.
		final Form form = new Form();
		
		form.setScrollable(false);
		form.setLayout(new BorderLayout());
		
		try {
			Label title = form.getTitleComponent();
			title.setIcon(Image.createImage(PearsonGrammarMidlet.folder+"/title.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// The nesting is listContainer (header on top, body below), then temp styled as "List",
		// then the scrolling mainContainer; the UIIDs pick theme styles.
		final Container listContainer = new Container(new BorderLayout());
		listContainer.setUIID("ListContainer");
				
		Label lessons = new Label("Lessons");
		// Background transparency 0 lets the container's themed background show behind the
		// "Lessons" header.
		lessons.getStyle().setBgTransparency(0);
		lessons.getStyle().setPadding(Component.TOP, 5);
		listContainer.addComponent(BorderLayout.NORTH, lessons);
		
		Container temp = new Container(new BorderLayout());
		temp.setUIID("List");
		
		Container mainContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
		// Vertical scrolling lives on this inner container, since the form itself has scrolling
		// off; the scrollbar is hidden.
		mainContainer.setScrollableY(true);
		mainContainer.setScrollVisible(false);
		for(int i = 0; i < lessonTitle.length; i++){
			// Each title gets its own row, with text in CENTER, a next arrow in EAST and a divider
			// strip in SOUTH.
			final Container textContainer = new Container(new BorderLayout());
			
			// The selection is handled by overriding pointerReleased on a non-editable TextArea;
			// the override finds the component under the release point on its form and reads that
			// component's text.
			final TextArea name = new TextArea(){
				public void pointerReleased(int x, int y) {
					final TextArea ta = (TextArea) this.getComponentForm().getComponentAt(x, y);
					form.getComponentIndex(ta);					
					// getClickedOption returns a 1-based position, and subtracting one gives the
					// zero-based lesson index; tapping "Module 3 Prepositions, units 14-18", the
					// fourth entry, returns 4 and stores 3, cast to short.
					GetGrammarData.LESSON_SELECTED = (short) (getClickedOption(lessonTitle, ta.getText())-1);					
					// LESSON_SELECTED is stored before the count form opens, because that form's
					// buttons construct QuizPage at once.
					showSelectQuestionForm();
				}
			};
			name.setEditable(false);
			// Growing by content lets long titles wrap onto extra lines instead of being cut off.
			name.setGrowByContent(true);
			// The same padding in the unselected and selected styles keeps the text from shifting
			// when the row gains focus.
			name.getUnselectedStyle().setPadding(6, 6, 0, 0);
			name.getSelectedStyle().setPadding(6, 6, 0, 0);			
			
			try {
				// Both images are loaded again for every row; if either fails, that row gets
				// neither divider nor arrow, since both adds sit inside the try, but the title
				// area is still added after it.
				Image divider = Image.createImage(PearsonGrammarMidlet.folder+"/divider.png");
				Image next = Image.createImage(PearsonGrammarMidlet.folder+"/next.png");
				Label border = new Label("");
				// A preferred height of 1 turns the label into a one-pixel line drawn from its
				// background image.
				border.setPreferredH(1);
				border.getStyle().setAlignment(Component.CENTER);
				border.getStyle().setBgImage(divider);
				textContainer.addComponent(BorderLayout.SOUTH, border);
				textContainer.addComponent(BorderLayout.EAST, new Label(next));
			} catch (IOException e) {
				e.printStackTrace();
			}
			textContainer.addComponent(BorderLayout.CENTER, name);
			// The row text is the exact string that getClickedOption later compares against
			// lessonTitle.
			name.setText(lessonTitle[i]);
			mainContainer.addComponent(textContainer);
		}
		temp.addComponent(BorderLayout.CENTER, mainContainer);
		listContainer.addComponent(BorderLayout.CENTER, temp);
		form.addComponent(BorderLayout.CENTER, listContainer);
		
		Container homeContainer = new Container(new FlowLayout(Component.CENTER));
		Image homeSelected = null;
		Image homeUnselected = null; 
		try {
			homeSelected = Image.createImage(PearsonGrammarMidlet.folder+"/homes.png");
			homeUnselected = Image.createImage(PearsonGrammarMidlet.folder+"/homeu.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Unlike the home form, this bar uses the home icons and returns to the home screen rather
		// than exiting.
		final Button home = new Button(homeUnselected);
		home.setUIID("HomeButton");
		home.setRolloverIcon(homeSelected);
		home.setPressedIcon(homeSelected);
		home.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {				
				displayHomePage();
			}
		});
		homeContainer.addComponent(home);
		
		form.addComponent(BorderLayout.SOUTH, homeContainer);
		
		form.show();
	}	
	
	/**
	 * Return the 1-based position of the selected option in the array, or -1 if it is not found.
	 */
	private int getClickedOption(String[] options, String selectedOption) {
		// A linear scan that stops at the first equal entry, so with duplicates the earlier one
		// wins, and an empty array or text matching nothing leaves -1; for options
		// {"10","20","25","30"} and "25", it stops at i = 2 and returns 3.
		int selection = -1;
		for (int i = 0; i < options.length; i++) {
			if (options[i].equals(selectedOption)) {
				selection = i+1;
				break;
			}
		}
		return selection;
	}
	
	/**
	 *	Method to create practice page. 
	 */
	public void createPratice(){	
		
		final Form form = new Form();
		form.setScrollable(false);
		form.setLayout(new BorderLayout());
		
		try {
			Label title = form.getTitleComponent();
			title.setIcon(Image.createImage(PearsonGrammarMidlet.folder+"/practice.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		Container listContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
		listContainer.setUIID("ListContainer");
		
		// A disabled, non-focusable, non-editable TextArea acts as a wrapping caption that focus
		// navigation skips.
		TextArea lessons = new TextArea("Select number of questions");
		lessons.setEnabled(false);
		lessons.getStyle().setBgTransparency(0);
		lessons.getStyle().setPadding(5, 2, 5, 5);
		lessons.setFocusable(false);
		lessons.setGrowByContent(true);
		lessons.setEditable(false);
		listContainer.addComponent(lessons);
		
		Container temp = new Container(new BorderLayout());
		temp.setUIID("List");		
		
		ComponentGroup mainContainer = new ComponentGroup();
		// GridLayout(1, 4) puts the four counts in one row of equal cells, and the group can
		// scroll sideways on narrow screens.
		mainContainer.setLayout(new GridLayout(1, 4));
		mainContainer.setScrollableX(true);
		mainContainer.setScrollVisible(false);
		
		// The ButtonGroup makes the radio buttons exclusive, and its indexes follow the question
		// array because the buttons are added in that order.
		final ButtonGroup bg = new ButtonGroup();
		final String[] question = {"10", "20", "25", "30"};		
		for(int i = 0; i < question.length; i++){
			final RadioButton button = new RadioButton(question[i]);
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					getClickedOption(question, button.getText());
				}
			});
			bg.add(button);
			button.setToggle(true);
			mainContainer.addComponent(button);
		}
		// Preselecting index 0 ("10") gives Create test a selection to read even if the user picks
		// nothing.
		bg.setSelected(0);
		temp.addComponent(BorderLayout.NORTH, mainContainer);
		listContainer.addComponent(temp);
		
		Container buttonContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
		buttonContainer.setUIID("List");
		Button button = new Button("Create test");
		// Margins are zeroed in both the normal and the selected style, so the button keeps its
		// size and position when focused.
		button.getStyle().setMargin(0, 0, 0, 0);
		button.getSelectedStyle().setMargin(0, 0, 0, 0);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// The group's selected index maps back into question; index 2 parses "25" and
				// stores 25 as a short, then a QuizPage is constructed.
				GetGrammarData.QUESTION_SET = (short) Integer.parseInt(question[bg.getSelectedIndex()]);
				new QuizPage();
			}
		});
		buttonContainer.addComponent(button);
		listContainer.addComponent(buttonContainer);
		
		form.addComponent(BorderLayout.NORTH, listContainer);
		
		Container homeContainer = new Container(new FlowLayout(Component.CENTER));
		Image homeSelected = null;
		Image homeUnselected = null; 
		try {
			homeSelected = Image.createImage(PearsonGrammarMidlet.folder+"/homes.png");
			homeUnselected = Image.createImage(PearsonGrammarMidlet.folder+"/homeu.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The same home bar as the other screens, built again here because each form owns its own
		// components.
		final Button home = new Button(homeUnselected);
		home.setUIID("HomeButton");
		home.setRolloverIcon(homeSelected);
		home.setPressedIcon(homeSelected);
		home.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				displayHomePage();
			}
		});
		homeContainer.addComponent(home);
		
		form.addComponent(BorderLayout.SOUTH, homeContainer);
		
		form.show();
	}
	
	/**
	 * Create select question form.
	 */
	public void showSelectQuestionForm(){			
		// Uses a text title instead of an image icon; it is reached from a lesson tap or from "New
		// test".
		final Form form = new Form("Questions");
		form.setLayout(new BorderLayout());
		form.setScrollable(false);		
		
		final Container container = new Container(new BoxLayout(BoxLayout.Y_AXIS));
		// The four buttons sit in a vertically scrolling box with a hidden scrollbar, so they stay
		// reachable on short screens.
		container.setScrollableY(true);
		container.setScrollVisible(false);
		container.getStyle().setMargin(Component.TOP, 15);
		final Button ten = new Button("10");
		ten.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// The count comes from the button's own label, so changing a label changes the
				// stored count; a non-numeric label would make parseInt throw before QuizPage is
				// constructed.
				GetGrammarData.QUESTION_SET = (short) Integer.parseInt(ten.getText());
				new QuizPage();
			}
		});
		final Button twenty = new Button("20");
		twenty.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				GetGrammarData.QUESTION_SET = (short) Integer.parseInt(twenty.getText());
				new QuizPage();
			}
		});
		final Button twentyFive = new Button("25");
		twentyFive.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				GetGrammarData.QUESTION_SET = (short) Integer.parseInt(twentyFive.getText());
				new QuizPage();
			}
		});
		final Button thirty = new Button("30");
		thirty.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				GetGrammarData.QUESTION_SET = (short) Integer.parseInt(thirty.getText());
				new QuizPage();
			}
		});
		// The order added here is the top-to-bottom order on screen, from smallest to largest
		// count.
		container.addComponent(ten);
		container.addComponent(twenty);
		container.addComponent(twentyFive);
		container.addComponent(thirty);
		form.addComponent(BorderLayout.CENTER, container);
		
		Image homeSelected = null;
		Image homeUnselected = null; 
		try {
			homeSelected = Image.createImage(PearsonGrammarMidlet.folder+"/homes.png");
			homeUnselected = Image.createImage(PearsonGrammarMidlet.folder+"/homeu.png");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		Container homeContainer = new Container(new FlowLayout(Component.CENTER));
		final Button home = new Button(homeUnselected);
		home.setUIID("HomeButton");
		home.setRolloverIcon(homeSelected);
		home.setPressedIcon(homeSelected);
		home.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				displayHomePage();
			}
		});
		homeContainer.addComponent(home);
		form.addComponent(BorderLayout.SOUTH, homeContainer);
		form.show();
	}	

	/**
	 * Create continue test form.
	 */
	public void showContinueTestForm() {
		// Offers two ways forward from a practice screen, with the home bar as the third.
		final Form form = new Form();
		try {
			Label title = form.getTitleComponent();
			title.setIcon(Image.createImage(PearsonGrammarMidlet.folder+"/practice.png"));
		} catch (IOException ex) {
			ex.printStackTrace();
		}

		form.setLayout(new BorderLayout());
		form.setScrollable(false);
		
		Container container = new Container(new BoxLayout(BoxLayout.Y_AXIS));
		container.getStyle().setMargin(Component.TOP, 15);
		Button practice = new Button("Continue");
		practice.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// Continue constructs a QuizPage without writing QUESTION_SET or LESSON_SELECTED,
				// so it runs on whatever values are already stored.
				new QuizPage();
			}
		});
		Button newTest = new Button("New test");
		newTest.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// New test goes back to count selection and leaves LESSON_SELECTED as it is, so
				// only the count is chosen again.
				showSelectQuestionForm();
			}
		});
		container.addComponent(practice);
		container.addComponent(newTest);
		form.addComponent(BorderLayout.CENTER, container);
		
		Image homeSelected = null;
		Image homeUnselected = null; 
		try {
			homeSelected = Image.createImage(PearsonGrammarMidlet.folder+"/homes.png");
			homeUnselected = Image.createImage(PearsonGrammarMidlet.folder+"/homeu.png");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		Container homeContainer = new Container(new FlowLayout(Component.CENTER));
		final Button home = new Button(homeUnselected);
		home.setUIID("HomeButton");
		home.setRolloverIcon(homeSelected);
		home.setPressedIcon(homeSelected);
		home.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				displayHomePage();
			}
		});
		homeContainer.addComponent(home);
		form.addComponent(BorderLayout.SOUTH, homeContainer);
		
		form.show();
	}
	
	/**
	 * Show glossary.
	 */
	public void showGlossary(){		
		// words and meaning are parallel: meaning[i] defines words[i], so adding, removing or
		// reordering a term needs the same change at the same index in both arrays.
		final String[] words = {
				"action verb", "active", "adjective", "adverb", "adverbial", "article", "auxiliary verb", 
				"capital letter", "clause", "collocation", "comparative adjective", "complement", 
				"compound adjective", "compound noun", "consonant", "continuous", "contraction", 
				"countable", "defining (relative) clause", "demonstrative adjective/pronoun", "direct object", 
				"direct speech", "first conditional", "future continuous", "future perfect continuous", 
				"future perfect (simple)", "imperative", "indefinite pronoun", "indirect object",  
	            "indirect question", "infinitive", "infinitive clause", "-ing form ", "intonation",
	            "intransitive verb", "irregular", "linking word ", "main clause", "main verb", 
	            "modal verb", "negative", "non-defining (relative) clause", "noun", "noun phrase",
	            "object", "object pronoun", "participle clause", "passive", "past continuous", 
	            "past participle", "past perfect continuous", "past perfect (simple)", "past simple", 
	            "phrasal verb", "plural", "positive", "possessive adjective", "possessive pronoun", 
	            "prefix", "preposition", "prepositional verb", "present continuous", 
	            "present perfect continuous", "present perfect (simple)", "present simple", "pronoun", 
	            "punctuation", "question tag", "reflexive pronoun", "regular", "relative clause", 
	            "relative pronoun", "reported speech", "reporting verb", "second conditional", 
	            "short answer", "short form", "simple", "singular", "state verb", "statement", 
	            "stress", "subject", "subject pronoun", "subordinate clause", "suffix", 
	            "superlative adjective", "syllable", "third conditional", "time expression", 
	            "transitive verb", "uncountable", "verb", "vowel", "Wh- clause", "Wh- question", 
	            "Wh- word", "Yes/No question",	"zero conditional"};
		
		// Definitions carry inline i and b tags and Unicode escapes for curly quotes and dashes,
		// and they are passed to the glossary handler unchanged.
		final String[] meaning = {
				"a verb that describes an action rather than a state, e.g. <i>walk, drive, cook</i>. We can usually use action verbs in both simple and continuous forms.", 
				"a verb or sentence is active if the person or thing doing the action is the subject of the verb. In the sentence <i>The player dropped the ball</i>, the verb <i>drop</i> is active.", 
				"a word that describes a noun, e.g. <i>friendly, valuable, interested, tropical</i>", 
				"a word that describes or adds to the meaning of a verb, an adjective, another adverb, or a sentence. There are different types of adverbs: <b>manner:</b> <i>quickly, kindly, beautifully</i>; <b>degree:</b> <i>completely, definitely<i>; <b>frequency:</b> <i>always, often, never</i>; <b>place:</b> <i>here, there</i>; <b>time:</b> <i>now, then</i>; <b>sentence adverb</b>: <i>apparently, fortunately</i>",
				"a word or phrase that is used as an adverb and answers questions, such as <i>How? When? and Where?</i> e.g. <i>by train, yesterday, in the south of France</i>", 
				"the word <i>the</i> (definite article), or the words <i>a</i> or <i>an</i> (indefinite article)", 
				"a verb that we use with another verb to form questions, negative sentences, tenses and the passive. Common auxiliary verbs are <i>be, do</i> and <i>have.</i>", 
				"the large form of a letter of the alphabet, that we use at the beginning of a name or sentence, e.g. <i>B</i> not <i>b</i>", 
				"a group of words that contains a verb and usually a subject. A clause may be a sentence or part of a sentence.", 
				"a combination of words that are often used together, e.g. <i>make the bed</i> (verb + noun), <i>heavy traffic</i> (adjective + noun)", 
				"<i>nicer, hotter, better, more comfortable</i>, etc. We use comparative adjectives for comparing two people or things.", 
				"a word or phrase that follows a particular type of verb, e.g. <i>be, become, look, seem, appear, remain</i> and <i>describe</i>. In the sentence <i>That cake looks delicious</i>, the adjective <i>delicious</i> is a complement.", 
				"an adjective that is made from two or more words, e.g. <i>well-known (well</i> + <i>known)</i>, <i>user-friendly (user</i> + <i>friendly)</i>", 
				"a noun that is made from two or more words, e.g. <i>whiteboard (white</i> + <i>board), dining room (dining</i> + <i>room), office manager (office</i> + <i>manager)</i>", 
				"any of the sounds and letters of the English alphabet, except <i>a, e, i, o, u</i>", 
				"the form of a verb in tenses we make with <i>be</i> and the <i>-ing</i> form. We use the continuous, for example, for things we are doing now or at a particular time, or for a temporary period of time. <b>present continuous:</b> <i>I\u2019m using my computer at the moment</i>; <b>past continuous:</b> <i>They were living in Japan at the time</i>; <b>present perfect continuous:</b> <i>I\u2019ve been waiting here for an hour</i>; <b>past perfect continuous:</b> <i>We\u2019d been climbing for eight hours when we reached the top</i>; <b>future continuous:</b> <i>The band will be practising all day tomorrow</i>; <b>future perfect continuous:</b> <i>By the end of this week, I\u2019ll have been working here for three months</i>.", 
				"a short form of a word or words. <i>Haven\u2019t</i> is a contraction of <i>have not</i>.", 
				"a countable noun has a singular and a plural form: <i>table/tables, man/men</i>", 
				"see relative clause", 
				"<i>this, that, these, those</i>: <b>adjective:</b> <i>Please take these flowers \u2013 they\u2019re for you</i>. <b>pronoun:</b> <i>That\u2019s my brother in the photo.</i>",
				"a noun or pronoun that usually comes after the verb and shows who or what is affected by the action. In the sentence <i>She gave the book to me</i>, the direct object is <i>the book</i>.", 
				"the exact words a person says, in quotation marks, e.g. <i>Mark said, \u2018I can\u2019t come to your party.\u2019</i>", 
				"a sentence with <i>if</i> that describes a future situation. We can use the first conditional with other words, too, e.g. <i>unless, as long as, when: If it\u2019s sunny tomorrow, we\u2019ll go to the beach.</i>", 
				"see continuous", 
				"see continuous", 
				"the tense of a verb that we form with <i>will</i> + <i>have</i> + past participle. We use the future perfect for an action that will be complete by a time in the future: <i>I\u2019ll have finished my essay by this evening.</i>",
				"the form of a verb that we use to tell someone to do something or to stop doing something. <i>Give me that book</i>! | <i>Don\u2019t sit there</i>!", 
				"<i>someone, anyone, everywhere, nothing</i>, etc: <i>I\u2019ve looked everywhere for my key.</i>",
				"a noun or pronoun that comes after the verb, or after a preposition and shows who or what something is given to, said to, made for, etc. In the sentence <i>She gave the book to me/She gave me the book</i>, the indirect object is <i>me</i>.",
				"a question that begins with <i>Could you tell me</i>, <i>Do you know</i> etc.", 
				"the base form of a verb, e.g. <i>be, read, talk, write</i>. The infinitive with <i>to</i> is <i>to</i> + the base form: <i>to be, to read, to talk, to write.</i>", 
				"a (subordinate) clause which begins with an infinitive. In the sentence <i>It\u2019s a good idea to discuss your problems</i>, the infinitive clause is <i>to discuss your problems</i>.",
				"the form of a verb that ends in <i>\u2013ing</i>. We use the <i>-ing</i> form in continuous tenses, but we can also use it as the subject or object of a clause: <i>He\u2019s reading. | Reading is relaxing. | I like reading.</i>", 
				"the way that our voice level changes to add meaning to what we say. For example, the voice often goes up at the end of a question.",
				"a verb that has a subject but no object, e.g. <i>come, go, happen</i>", 
				"an irregular verb does not have a past tense and past participle that end in -<i>ed</i>, e.g. <i>go/went/gone</i>; an irregular noun does not have a plural that ends in <i>-s</i>, e.g. <i>man/men</i>; an irregular adverb does not end in <i>-ly</i>, e.g. <i>fast/fast</i>",
				"a word such as <i>and</i>, <i>but</i> or <i>because</i> that we use to connect one part of a sentence with another, or to show how one sentence is related to another: <i>We paid the bill and went home</i>. | <i>I like summer because the weather\u2019s warm</i>.",
				"a clause that we can use alone or connect to another clause. In the sentence <i>It was raining so I went to the gym</i>, the main clause is <i>it was raining</i>.",
				"a verb that we can use with or without an auxiliary verb, e.g. <i>cost</i> in <i>How much does it cost</i>? <i>It costs $20</i>.", 
				"a verb such as <i>can</i>, <i>should</i> or <i>might</i> that we use with another verb to show ideas such as ability <i>(can)</i>, advice <i>(should)</i> or possibility <i>(might): I can swim</i>. | <i>We should leave now</i>. | <i>You might be right</i>.",
				"a negative sentence contains a word such as <i>not</i> or <i>never</i>, e.g. <i>Shakespeare wasn\u2019t French</i>. | <i>I\u2019ve never liked coffee</i>.", 
				"see relative clause",
				"a word for a person, animal, thing, place or idea, e.g. <i>tourist, horse, pen, China, happiness</i>", 
				"a phrase which has a noun as its most important word. In the noun phrase <i>the tall man with a beard</i>, the other words all describe the man, so the word <i>man</i> is the most important. A noun phrase can act as subject, object or complement in a sentence. It can also follow a preposition.",
				"a noun or pronoun that usually follows a verb. In the sentence <i>The player dropped the ball</i>, the noun <i>ball</i> is the object.", 
				"<i>me, you, him, her, it, us, them</i>. We use object pronouns after the verb.",
				"a (subordinate) clause which begins with a present or past participle, e.g. <i>They left in the night</i>, <b><i>taking all their luggage</i></b> (present participle clause). | <b><i>Built in 1720</i></b> (past participle clause), <i>the house is now a hotel</i>.",
				"if a verb or sentence is passive, the subject of the verb is affected by the action of the verb. In the sentence <i>The house was built ten years ago</i>, the verb <i>was built</i> is passive.",
				"see continuous",
				"a form of a verb that we use to make past tenses and passives. Regular verbs have past participles that end in <i>-ed</i>, e.g. <i>arrived, called</i>. Irregular verbs have different forms, e.g. <i>gone, spoken, sold</i>.", 
				"see continuous", 
				"the tense of a verb that we form with <i>had</i> and the past participle. We use the past perfect in reported statements or to show the order of events in the past: <i>He said he\u2019d already seen that film</i>.", 
				"the tense of a verb that we form by adding <i>-ed</i> to regular verbs. Irregular verbs have different forms, e.g. <i>go/went</i>. We use the past simple for single or repeated actions in the past: <i>I called you yesterday</i>. | <i>I called you twice yesterday</i>.", 
				"a verb + preposition/adverb combination. A phrasal verb has a different meaning from the verb alone: <i>I\u2019m going to give up eating chocolate</i>. (<i>give up</i> = stop). With phrasal verbs, we can separate the verb + preposition/adverb: <i>I\u2019m going to give it up</i>. ", 
				"the form of a word that we use for more than one person or thing. <i>Students</i> is the plural of <i>student</i>. <i>They</i> is a plural pronoun.",
				"a positive sentence describes what something/someone is or does. It does not contain a word such as <i>not</i> or <i>never</i>. <i>Shakespeare was English</i>. | <i>I've always liked coffee</i>.", 
				"<i>my, your, his, her, its, our, their</i>. Possessive adjectives show who something belongs to, or who someone is related to: <i>my house, her brother</i>.", 
				"<i>mine, yours, his, hers, ours, theirs</i>. A possessive pronoun replaces a possessive adjective + noun: <i>It\u2019s hers</i>. (her car) | <i>That\u2019s mine</i>. (my mobile)",
				"a group of letters that is added to the beginning of a word to change its meaning and make a new word, e.g. <i>happy/unhappy, like/dislike</i>",
				"a word such as <i>on</i>, <i>at</i> or <i>into</i> that we use before a noun to show the position of something or someone, or its relationship with the noun, for time or purpose: <i>Put it on the table</i>. | <i>He disappeared into the shop</i>. | <i>Meet me at six o\u2019clock</i>. | <i>This key is for the front door</i>.", 
				"a verb + preposition combination. A prepositional verb can have a different meaning from the verb alone: They <i>soon arrived at a decision</i>. With prepositional verbs, we cannot separate the verb + preposition.", 
				"see continuous", 
				"see continuous", 
				"the tense of a verb that we form with <i>have</i> and the past participle, e.g. <i>has gone</i>. The present perfect has many uses, for example for a situation that started in the past and continues now: <i>I\u2019ve been at university for two years now</i>.", 
				"the tense of a verb that uses the base form, or the base form + <i>s</i> for <i>he, she</i> and <i>it: I live, he lives</i>. We use the present simple, for example, for regular activities and facts. <i>I go to work by bus</i>. | <i>The Earth goes round the Sun</i>.", 
				"a word that replaces a noun, e.g. <i>I, she, they, me, her, them, it</i>",
				"the marks used to divide a piece of writing into sentences, clauses, etc. Capital letters and commas are examples of punctuation.",
				"<i>isn\u2019t it? doesn\u2019t she? have you?</i> etc. We add question tags to the end of a statement to make it a question, or to check that someone agrees. <i>You\u2019re from Poland, aren\u2019t you?</i>",
				"<i>myself, yourself, himself</i>, etc. We use reflexive pronouns when the subject and object of the verb are the same: <i>She calls herself Tina</i>.", 
				"a regular verb has a past tense and past participle that ends in -ed: finish/finished; a regular noun has a plural that ends in <i>-s: book/books</i>; a regular adverb ends in <i>-ly: quick/quickly</i>",
				"a part of a sentence that gives information about someone or something in the main clause. A defining relative clause tells us exactly which person or thing we are talking about: <b>He\u2019s the man <b>who lives in the top flat</b></i>. A <b>non-defining relative clause</b> gives us extra information about the subject or object of the main clause: <i>The book,<b>which was written in five weeks</b>, was a huge success</i>.",
				"a pronoun that connects a relative clause to the main clause in a sentence, e.g. <i>who, which, that</i>", 
				"the words someone says to report what another person has said: <i>Mark said that <b>he couldn\u2019t come to my party</b></i>.", 
				"a verb used to report what another person says, e.g <i>say, ask, tell, advise, admit, order</i>", 
				"a sentence with <i>if, unless</i>, etc. that describes a situation we are imagining in the present or an unlikely situation in the future. We use the past tense after <i>if</i> in the second conditional: <i>If I was rich, I\u2019d buy a Ferrari</i>.", 
				"an answer to a <i>Yes/No</i> question that does not repeat the main verb: <i>Are you waiting for the bus? Yes, I am. </i>| <i>Did you buy it? No, I didn\u2019t.</i>", 
				"the form of verbs we usually use when we are speaking, e.g. <i>I\u2019ve </i>(not <i>I have</i>), <i>weren\u2019t</i> (not were <i>not</i>)", 
				"simple tenses are not formed with be and the <i>-ing</i> form",
				"the form of a word that we use for only one person or thing. <i>Student</i> is a singular noun. <i>Am</i> and <i>is</i> are singular forms of the verb <i>be</i>.",  
				"a verb that describes a state rather than an action. e.g. <i>believe, love, belong, seem, hear</i>. We do not usually use state verbs in continuous forms.", 
				"a sentence that is not a question or an imperative: <i>I\u2019m British. </i>| <i>It\u2019s three o\u2019clock</i>. | <i>The play hasn\u2019t started</i>.",
				"the force that we use to say a part of a word. In the word <i>coffee</i>, the stress is on the first syllable. If we stress a word or part of a word, we say it with more force.", 
				"a noun or pronoun that usually comes before the main verb in the sentence. The subject shows who is doing the action. In the sentence <i>The player dropped the ball<i>, the noun <i>player</i> is the subject.", 
				"<i>I, you, he, she, it, we, they</i>. We usually use subject pronouns before the verb.",
				"a clause that is introduced by a linking word, e.g. because, although, so that, and that gives us more information about the main clause: <b><i>Although the weather wasn\u2019t very good</b></i>, <i>we enjoyed our holiday</i>.",
				"a letter or group of letters that is added to the end of a word to form a new word, e.g. <i>write/writer, move/movement, use/useless</i>", 
				"<i>nicest, hottest, best, most comfortable</i>, etc. We use superlative adjectives when we compare one person or thing with several others.",
				"a part of a word that contains a single vowel sound. <i>Dad</i> has one syllable and <i>butter</i> has two syllables.", 
				"a sentence we use with <i>if</i> to imagine a situation in the past that we know is not true. <i>If you hadn\u2019t left the gate open, the dog wouldn\u2019t have got out</i>.", 
				"a word or phrase such as <i>today, every day, on Mondays, once a week</i>. Time expressions describe when or how often we do regular activities.",
				"a verb that must have an object, e.g. the verb <i>break</i> in the sentence <i>She broke the glass</i>.", 
				"an uncountable noun does not have a plural form, e.g. <i>water, advice, music</i>",
				"a word which describes an action or a state, e.g. <i>go, eat or understand</i>", 
				"one of the sounds that are shown by the letters <i>a, e, i, o, u</i>", 
				"a clause that begins with <i>who, what, where, when, why, how, whose</i> or <i>which</i>. In the sentence <i>I don\u2019t agree with what they decided</i>, the <i>wh-</i> clause is <i>what they decided</i>.", 
				"a question that begins with a <i>wh-</i> word: <i>What\u2019s your name</i>?", 
				"<i>who, what, where, when, why, how, whose, which</i>",
				"a question which only needs the answer <i>yes</i> or <i>no</i>, e.g. <i>Are you a student?</i> | <i>Do you like pasta?</i>", 
				"a sentence with <i>if</i> or when that shows that one action always follows another: <i>If you press this button, the light comes on</i>."
		        };

		// The list model is built straight from words, so a list index is also an index into both
		// arrays.
		final List list = new List(words);		
		// Reusing the "TextArea" UIID styles the list with that component's theme entry instead of
		// the default list style.
		list.setUIID("TextArea");
		list.setScrollVisible(false);
		// The custom renderer draws each term as a row with an arrow and a divider, and colours
		// the text by selection.
		list.setRenderer(new ListBackgroundColor());
		
		Form form = new Form("Glossary"){
			// On a size change, a new renderer replaces the old one, so its labels are built again
			// rather than reused from the old size.
			protected void sizeChanged(int w, int h) {
				list.setRenderer(new ListBackgroundColor());
			}
		};
		form.setLayout(new BorderLayout());
		form.setScrollable(false);
						
		Container listContainer = new Container(new BorderLayout());
		listContainer.setUIID("List");
		list.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// The selected index picks both the term and its definition, which stay matched
				// only while the two arrays remain aligned.
				PearsonGrammarMidlet.midlet.
				callGlossaryHandler(words[list.getSelectedIndex()], meaning[list.getSelectedIndex()]);				
			}
		});
		listContainer.addComponent(BorderLayout.CENTER, list);
		form.addComponent(BorderLayout.CENTER, listContainer);
		
		Container homeContainer = new Container(new FlowLayout(Component.CENTER));
		Image homeSelected = null;
		Image homeUnselected = null; 
		try {
			homeSelected = Image.createImage(PearsonGrammarMidlet.folder+"/homes.png");
			homeUnselected = Image.createImage(PearsonGrammarMidlet.folder+"/homeu.png");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// The home bar here returns to the home screen and leaves the glossary list behind, with
		// no selection kept.
		final Button home = new Button(homeUnselected);
		home.setUIID("HomeButton");
		home.setRolloverIcon(homeSelected);
		home.setPressedIcon(homeSelected);
		home.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				displayHomePage();
			}
		});
		homeContainer.addComponent(home);
		
		form.addComponent(BorderLayout.SOUTH, homeContainer);
		
		form.show();
	}
	/**
	 * Cell renderer for the glossary list.
	 *
	 */
	class ListBackgroundColor extends Container implements ListCellRenderer{
		/**
		 * text shows the term, border is the divider strip, focus is the highlight drawn behind
		 * the selected row, and next holds the arrow icon.
		 */
		Label text = new Label("");
		Label border = new Label("");
		Label focus = new Label("");
		Label next = new Label("");
		
		public ListBackgroundColor() {
			setLayout(new BorderLayout());
			addComponent(BorderLayout.CENTER, text);
			text.getStyle().setPadding(5, 5, 5, 5);
			next.getStyle().setPadding(0, 0, 0, 2);
			// Giving the focus label focus makes the List paint it in its selected style.
			focus.setFocus(true);
			// A near-opaque (250 of 255) background in the selected style draws the highlight bar
			// behind the chosen row.
			focus.getSelectedStyle().setBgTransparency(250);			
			// A preferred height of 1 keeps the divider a single-pixel strip painted from its
			// background image.
			border.setPreferredH(1);
			try {
				// If an image fails to load, the row is drawn without that divider or arrow, and
				// the labels are still added below.
				Image divider = Image.createImage(PearsonGrammarMidlet.folder+"/divider.png");
				Image nextImage = Image.createImage(PearsonGrammarMidlet.folder+"/next.png");
				border.getStyle().setBgImage(divider);
				next.setIcon(nextImage);
				border.setAlignment(Component.CENTER);				
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			addComponent(BorderLayout.EAST, next);
			addComponent(BorderLayout.SOUTH, border);
		}

		public Component getListCellRendererComponent(List list, Object value,
				int index, boolean isSelected) {
			// Selected rows get black text and all others mid-grey; because this container is
			// shared, the colour has to be set on every call or one row's state would carry over.
			if(isSelected){
				text.getStyle().setFgColor(0xff000000);
			}else{
				text.getStyle().setFgColor(0xff666666);
			}
			// String concatenation turns a null value into the text "null" instead of throwing.
			text.setText(""+value);
			return this;
		}

		/**
		 * The same focus label is returned on every call, so the highlight's style is set once, in
		 * the constructor.
		 */
		public Component getListFocusComponent(List list) {			
			return focus;
		}		
	}	
}
