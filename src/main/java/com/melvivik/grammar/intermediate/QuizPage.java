/*
 * Runs one quiz screen cycle from a tagged question string held in GetGrammarData.LOAD_QUESTION.
 * The constructor and every "next question" path first call resetValues, which splits that string
 * into the question, options, answer and hint fields and starts a background reload. Only then
 * does showQuizForm build a form from those fields. Tapping an option compares its 1-based
 * position with the parsed answer, bumps the static counters on GetGrammarData and opens a result
 * dialog, which leads to loadNewQuestion. loadNewQuestion either repeats the cycle or shows the
 * summary once TOTAL_QUESTION reaches QUESTION_SET.
 */
package com.melvivik.grammar.intermediate;

import com.sun.lwuit.Button;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.FlowLayout;
import com.sun.lwuit.table.TableLayout;

import java.io.IOException;
import java.util.Vector;

/**
 * The Class QuizPage creates and shows the question screen,
 * options and explanation.
 */
public class QuizPage  {

    /** The grammar question. */
    String grammarQuestion = null;

    /** The grammar options. */
    String grammarOptions = null;

    /** The grammar answer. */
    String grammarAnswer = null;

    /** The grammar hint. */
    String grammarHint = null;

    /** The next question data. */
    String nextQuestionData = null;

    /** The get grammar data. */
    GetGrammarData getGrammarData = new GetGrammarData();

    /**
	 * Instantiates a new quiz page.
	 */
    public QuizPage() {
		// The order matters: the data must be loaded before resetValues parses it, and
		// showQuizForm reads the fields that resetValues fills.
		this.getGrammarData.loadQuestionAnswer();
    	this.resetValues();
    	this.showQuizForm();
    }

    /**
     * This method resets the data for next question.
     */
    public void resetValues() {
    	// The expected layout is "<q>question<o>options<a>answer<h>hint"; each start index adds 3
    	// to skip its three-character tag. For example "<q>Is it?<o>X<a>2<h>Tip " yields question
    	// "Is it?", options "X", answer "2" and hint "Tip". Only the hint is trimmed.
    	String data = GetGrammarData.LOAD_QUESTION;
    	grammarHint = null;
        grammarAnswer = null;
    	grammarOptions = null;
    	grammarQuestion = null;

    	grammarQuestion = data.substring(data.indexOf("<q>") + 3,
									data.indexOf("<o>"));

    	grammarOptions = data.substring(data.indexOf("<o>") + 3,
									data.indexOf("<a>"));

		grammarAnswer = data.substring(data.indexOf("<a>") + 3,
									data.indexOf("<h>"));

		grammarHint = data.substring(data.indexOf("<h>") + 3,
									data.length()).trim();

    	// Loads the next Question in advance in a new thread
    	Thread nextQuestionThread = new Thread() {
            public void run() {
                try {
			 		getGrammarData.loadQuestionAnswer();
        		} catch(Exception e) {
               		// NO handling for this Exception
           		}
            }
        };
        nextQuestionThread.start();
    }

    /**
     * This method creates the string array of options.
     * & return the string array for options.
     * @return string array
     */
    public String[] createOptionsArray(String grammarOptions) {

    	// Each option runs from its tag to the next tag, and the fourth runs to the end. For
    	// example "<o1>A<o2>B<o3>C<o4>D" gives {"A","B","C","D"}. If the third option is blank
    	// after trimming, the method returns the first two at once and never reads the fourth. For
    	// example "<o1>A<o2>B<o3> <o4>" gives {"A","B"}.
    	Vector tempOptionVector = new Vector();
		if(grammarOptions.indexOf("<o1>") != -1) {
	    	tempOptionVector.addElement(
	    			grammarOptions.substring(grammarOptions.indexOf("<o1>") + 4,
			    									grammarOptions.indexOf("<o2>")));
		}
		if(grammarOptions.indexOf("<o2>") != -1) {
        	tempOptionVector.addElement(
        			grammarOptions.substring(grammarOptions.indexOf("<o2>") + 4,
				    							grammarOptions.indexOf("<o3>")));
		}

		if(grammarOptions.indexOf("<o3>") != -1) {
        	tempOptionVector.addElement(
        			grammarOptions.substring(grammarOptions.indexOf("<o3>") + 4,
				    							grammarOptions.indexOf("<o4>")));
        	if(tempOptionVector.lastElement().toString().trim().length() < 1) {
        		tempOptionVector.removeElement(tempOptionVector.lastElement());
        		String[] optionsDetailsTemp = new String[tempOptionVector.size()];
    			tempOptionVector.copyInto(optionsDetailsTemp);
    			return optionsDetailsTemp;
        	}
		}

		if(grammarOptions.indexOf("<o4>") != -1) {
        	tempOptionVector.addElement(grammarOptions.substring(grammarOptions.indexOf("<o4>") + 4,
					grammarOptions.length()));

        	// A blank fourth option is dropped, so "<o1>A<o2>B<o3>C<o4>" gives three options.
        	if(tempOptionVector.lastElement().toString().trim().length() < 1) {
        		tempOptionVector.removeElement(tempOptionVector.lastElement());
        	}
		}

		String[] optionsDetails = new String[tempOptionVector.size()];
		tempOptionVector.copyInto(optionsDetails);
    	return optionsDetails;
    }

    /**
	 * This method creates and shows the question screen.
	 */
    public void showQuizForm() {

    	final Form f = new Form();
    	// The counter rises each time a form is built, skips included, so the title reads for
    	// example "Question: 3 of 10" on the third screen.
    	GetGrammarData.TOTAL_QUESTION ++;
        f.setTitle("Question: " +GetGrammarData.TOTAL_QUESTION+ " of "+GetGrammarData.QUESTION_SET);
        f.setLayout(new BorderLayout());
        f.setScrollable(false);

        //load required images
        Image homes = null;
        Image homeu = null;
        Image skipu = null;
        Image skips = null;
        Image hints = null;
        Image hintu = null;


        // All six icons share one try block, so the first missing image leaves it and any later
        // ones null; the buttons are still built with whatever loaded.
        try {
        	homes = Image.createImage(PearsonGrammarMidlet.folder+"/homes.png");
            homeu = Image.createImage(PearsonGrammarMidlet.folder+"/homeu.png");
            skipu = Image.createImage(PearsonGrammarMidlet.folder+"/skipu.png");
            skips = Image.createImage(PearsonGrammarMidlet.folder+"/skips.png");
            hints = Image.createImage(PearsonGrammarMidlet.folder+"/hints.png");
            hintu = Image.createImage(PearsonGrammarMidlet.folder+"/hintu.png");
        } catch(IOException ie) {
            ie.printStackTrace();
        }

        Container questionAnswerContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        questionAnswerContainer.setUIID("ListContainer");

        /**
         *
         *
         *  Question Container
         */
        Container questionContainer = new Container(new BorderLayout());
        questionContainer.getStyle().setPadding(2, 2, 4, 4);
        TextArea question = new TextArea();
        question.setGrowByContent(true);
        question.setEnabled(false);
        question.setText(grammarQuestion);
        questionContainer.addComponent(BorderLayout.CENTER, question);

        Button skip = new Button(skipu);
        skip.setUIID("HomeButton");
        skip.setRolloverIcon(skips);
        skip.setPressedIcon(skips);
        skip.addActionListener(new ActionListener() {
        	public void actionPerformed(com.sun.lwuit.events.ActionEvent e) {
        		// If the prefetched text is shorter than two characters after trimming,
        		// SESSION_FLAG is set and a synchronous load is done before parsing, so
        		// resetValues does not parse an empty string.
        		if(GetGrammarData.LOAD_QUESTION.trim().length() < 2) {

        			GetGrammarData.SESSION_FLAG = true;

        			getGrammarData.loadQuestionAnswer();
        		}

        		resetValues();
        		showQuizForm();
        		// The skip count is raised after the next form is shown; the summary later reports
        		// it.
        		GetGrammarData.SKIP_TIMEOUT++;
        	}
        });
        // The skip button is left off the last question of the set, so the last question can only
        // be answered.
        if(GetGrammarData.TOTAL_QUESTION != GetGrammarData.QUESTION_SET) {
        	questionContainer.addComponent(BorderLayout.EAST, skip);
        }
        questionAnswerContainer.addComponent(questionContainer);

    	// The options are parsed again for each form from the fields that resetValues set.
    	String[] options = this.createOptionsArray(grammarOptions);

    	Container tempAnswerContainerInner = new Container(new BoxLayout(BoxLayout.Y_AXIS));
    	tempAnswerContainerInner.setScrollableY(true);
        tempAnswerContainerInner.setScrollVisible(false);


        for(int i = 0; i < options.length; i++) {

        	Container answerContainer = new Container(new BorderLayout());
        	answerContainer.setUIID("AnswerBg");
        	Image optionNumber = null;
        	try {
            	// Option images are looked up by zero-based index, so the first option uses
            	// "0.jpg".
            	optionNumber = Image.createImage(PearsonGrammarMidlet.folder+"/"+i+".jpg");
            } catch(IOException ie) {
            	ie.printStackTrace();
            }

            Label number = new Label(optionNumber);
            number.getStyle().setBgTransparency(0);
            number.getStyle().setPadding(2, 2, 2, 2);
            answerContainer.addComponent(BorderLayout.WEST, number);

            TextArea text = new TextArea() {
    	    	public void pointerReleased(int x, int y) {
    	    		// The component under the release point is cast to TextArea, so the release
    	    		// must land on an option's text area.
    	    		TextArea ta = (TextArea) this.getComponentForm().getComponentAt(x, y);

    	    		f.getComponentIndex(ta);

    	    		 // getClickedOption matches by text and returns a 1-based position, which is
    	    		 // compared with grammarAnswer. The answer is parsed without trimming, so it
    	    		 // must be plain digits, e.g. "2" for the second option.
    	    		 if(getClickedOption(options,ta.getText()) == Integer.parseInt(grammarAnswer)) {
    	     			// Success
    	     			GetGrammarData.CORRECT_ANSWER++;
    	     			showExplaination(ta, "Correct Answer");
    	    	 	 } else {
    	         		// Failure
    	         		GetGrammarData.WRONG_ANSWER++;
    	     			showExplaination(ta, "Wrong Answer");
    	    	 	 }

    	    	}
    	    };

            text.setEditable(false);
            text.setGrowByContent(true);
            text.setText(options[i]);
            text.getStyle().setPadding(3,3,2,2);
            text.getSelectedStyle().setPadding(3,3,2,2);
            text.getStyle().setAlignment(Component.CENTER);
            text.getSelectedStyle().setAlignment(Component.CENTER);
            answerContainer.addComponent(BorderLayout.CENTER, text);
       	    tempAnswerContainerInner.addComponent(answerContainer);
        }

        Label hintLabel;
        Container hintContainer = new Container(new BoxLayout(BoxLayout.X_AXIS));

        Button hint = new Button(hintu);
        hint.setUIID("HomeButton");
        hint.getUnselectedStyle().setPadding(5,5,5,5);
        hint.getSelectedStyle().setPadding(5,5,5,5);
        hint.getPressedStyle().setPadding(5,5,5,5);
        hint.setRolloverIcon(hints);
        hint.setPressedIcon(hints);
        hint.addActionListener(new ActionListener() {
        	public void actionPerformed(com.sun.lwuit.events.ActionEvent e) {
        		// The hint button is passed as the anchor the popup dialog points at.
        		showPopUp(hint);
        	}
        });

        hintContainer.addComponent(hint);

        hintLabel = new Label("Hint");
        hintLabel.getStyle().setBgTransparency(0);
        hintContainer.addComponent(hintLabel);

        tempAnswerContainerInner.addComponent(hintContainer);

    	questionAnswerContainer.addComponent(tempAnswerContainerInner);

        f.addComponent(BorderLayout.CENTER, questionAnswerContainer);

        Container homeContainer = new Container(new FlowLayout(Component.CENTER));
        Button home = new Button(homeu);
        home.setUIID("HomeButton");
        home.setRolloverIcon(homes);
        home.setPressedIcon(homes);
        home.addActionListener(new ActionListener() {
        	public void actionPerformed(com.sun.lwuit.events.ActionEvent e) {
        		// The home button hands control to a new HomePage and leaves this form as it is.
        		new HomePage();
        	}
        });

        homeContainer.addComponent(home);

        f.addComponent(BorderLayout.SOUTH, homeContainer);

        f.show();
    }

    /**
     * Shows the hint in a popup anchored at the given button. It fades in and out over 400 ms and
     * closes after 5000 ms, on rotation or on a tap outside it.
     */
    public void showPopUp(Button popup) {

    	Dialog d = new Dialog();
		d.setLayout(new BorderLayout());

		TextArea dialogBody = new TextArea();
		dialogBody.setEditable(false);
		dialogBody.setGrowByContent(true);
		dialogBody.setText(grammarHint);
		dialogBody.setScrollVisible(false);
		d.addComponent(BorderLayout.CENTER, dialogBody);

		d.setTimeout(5000);

	    // Tints the current form white while the dialog is over it.
	    Display.getInstance().getCurrent().setTintColor(0xffffff);

		d.setTransitionInAnimator(CommonTransitions.createFade(400));
		d.setTransitionOutAnimator(CommonTransitions.createFade(400));
		d.setdisposeOnRotation(true);
		d.setDisposeWhenPointerOutOfBounds(true);

		// Shows the pop up
		d.showPopupDialog(popup);
    }
    /**
     * Shows the outcome of an answer. The branch is chosen by the exact label text, so callers
     * must pass "Correct Answer" or any other text for the wrong-answer layout.
     */
    public void showExplaination(TextArea popup, String answer) {

    	Dialog d = new Dialog();
		d.setLayout(new BorderLayout());

		Display.getInstance().getCurrent().setTintColor(0xffffff);
		d.setTransitionInAnimator(CommonTransitions.createFade(400));
		d.setTransitionOutAnimator(CommonTransitions.createFade(400));
    	Label result = new Label(answer);
		result.getStyle().setBgTransparency(0);

		if(answer.equals("Correct Answer")) {

			result.getStyle().setPadding(10,10,10,10);
		    d.addComponent(BorderLayout.CENTER, result);

			// A correct answer shows only the label and closes itself after 2000 ms or on
			// rotation.
			d.setTimeout(2000);
			d.addOrientationListener(new ActionListener() {
	        	public void actionPerformed(com.sun.lwuit.events.ActionEvent e) {
	        		d.dispose();
	        	}
			});

			d.showPopupDialog(popup);
			// This runs once the modal popup has closed, so the next question follows the dialog
			// rather than appearing under it.
			loadNewQuestion();

		} else {

			// A wrong answer shows the hint as the explanation, and it stays open until Continue
			// is pressed or the screen rotates. Both paths dispose the dialog and then call
			// loadNewQuestion.
			result.getStyle().setPadding(Component.BOTTOM,5);
			d.addComponent(BorderLayout.NORTH, result);

			Container textContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
	    	textContainer.setScrollableY(true);
	        textContainer.setScrollVisible(false);

	        TextArea dialogBody = new TextArea();
	        dialogBody.setEditable(false);
	        dialogBody.setFocusable(false);
	        dialogBody.setGrowByContent(true);
	        dialogBody.setText(grammarHint);
	        textContainer.addComponent(dialogBody);
			d.addComponent(BorderLayout.CENTER, textContainer);

			Button next = new Button("Continue");
			next.addActionListener(new ActionListener() {
	        	public void actionPerformed(com.sun.lwuit.events.ActionEvent e) {
	        		d.dispose();
	        		loadNewQuestion();
	        	}
			});
			next.getStyle().setMargin(Component.TOP,0);
			next.getSelectedStyle().setMargin(Component.TOP,0);
			d.addComponent(BorderLayout.SOUTH, next);

			d.addOrientationListener(new ActionListener() {
	        	public void actionPerformed(com.sun.lwuit.events.ActionEvent e) {
	        		d.dispose();
	        		loadNewQuestion();
	        	}
			});

			d.showPopupDialog(popup);
		}
    }

    public void loadNewQuestion() {
    	// Moves on only while the set is unfinished; once TOTAL_QUESTION equals QUESTION_SET the
    	// summary is shown instead.
    	if(GetGrammarData.TOTAL_QUESTION != GetGrammarData.QUESTION_SET) {
    		// This is the same empty-buffer refill as in the skip handler, done before parsing.
    		if(GetGrammarData.LOAD_QUESTION.trim().length() < 2) {

    			GetGrammarData.SESSION_FLAG = true;

    			getGrammarData.loadQuestionAnswer();
    		}
    		resetValues();
    		showQuizForm();
    	} else {
    		showSummary("Result");
    	}
    }

    /**
     * Returns the 1-based index of the first option whose text equals the selection, or -1 if none
     * matches. With duplicate texts, the earlier position always wins.
     */
    private int getClickedOption(String[] options,String selectedOption) {

    	int selection = -1;
    	for(int i = 0; i < options.length;i++) {
    		if(options[i].equals(selectedOption)) {
    			selection = i+1;
    			break;
    		}
    	}

    	return selection;
    }


	public void showSummary(String answerTitle) {

		Form explanation = new Form();
		explanation.setLayout(new BorderLayout());
		explanation.setScrollable(false);
		explanation.setTitle(answerTitle);

		Container explainationContainer = new Container(new BorderLayout());
    	explainationContainer.setUIID("ListContainer");
    	Container scoreContainer = new Container();

		// This is integer division, so it truncates: 7 correct out of 9 gives 700 / 9 = 77%.
		// Skipped questions count in TOTAL_QUESTION and lower the score. TOTAL_QUESTION is at
		// least 1 once showQuizForm has run.
		Label score = new Label("Score: "+ ((GetGrammarData.CORRECT_ANSWER * 100)/GetGrammarData.TOTAL_QUESTION) +"%" );
		score.setUIID("ScoreBg");
		scoreContainer.addComponent(score);
		explainationContainer.addComponent(BorderLayout.NORTH, scoreContainer);

		Container tempContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
		tempContainer.setUIID("List");

	    // The four-by-three table is filled row by row as label, colon, value. The order of the
	    // addComponent calls below fixes which value sits beside which label.
	    Container tableContainer = new Container(new TableLayout(4, 3));
	    tableContainer.setScrollableY(true);
	    tableContainer.setScrollVisible(false);

	    Label seperator = new Label(":");
	    seperator.getStyle().setPadding(5,5,10,10);
	    Label seperator1 = new Label(":");
	    seperator1.getStyle().setPadding(5,5,10,10);
	    Label seperator2 = new Label(":");
	    seperator2.getStyle().setPadding(5,5,10,10);
	    Label seperator3 = new Label(":");
	    seperator3.getStyle().setPadding(5,5,10,10);

	    tableContainer.addComponent(new Label("Total Questions"));
	    tableContainer.addComponent(seperator);
	    tableContainer.addComponent(new Label(""+GetGrammarData.TOTAL_QUESTION));

	    tableContainer.addComponent(new Label("Correct Answers"));
	    tableContainer.addComponent(seperator1);
	    tableContainer.addComponent(new Label(""+GetGrammarData.CORRECT_ANSWER));

	    tableContainer.addComponent(new Label("Wrong Answers"));
	    tableContainer.addComponent(seperator2);
	    tableContainer.addComponent(new Label(""+GetGrammarData.WRONG_ANSWER));

	    tableContainer.addComponent(new Label("Skip Questions"));
	    tableContainer.addComponent(seperator3);
	    tableContainer.addComponent(new Label(""+GetGrammarData.SKIP_TIMEOUT));

	    tempContainer.addComponent(tableContainer);
	    explainationContainer.addComponent(BorderLayout.CENTER, tempContainer);

        Button next = new Button("Continue");
		next.addActionListener(new ActionListener() {
        	public void actionPerformed(com.sun.lwuit.events.ActionEvent e) {
        		// This is the same refill-then-parse sequence as loadNewQuestion, so the summary
        		// can lead straight into another question.
        		if(GetGrammarData.LOAD_QUESTION.trim().length() < 2) {

        			GetGrammarData.SESSION_FLAG = true;

        			getGrammarData.loadQuestionAnswer();
        		}

        		resetValues();
        		showQuizForm();
        	}
		});

        // Continue is added only when the set is unfinished. When loadNewQuestion opens the
        // summary the two counts are equal, so the button is left out on that path.
        if(GetGrammarData.TOTAL_QUESTION != GetGrammarData.QUESTION_SET) {
		   explainationContainer.addComponent(BorderLayout.SOUTH, next);
        }

		explanation.addComponent(BorderLayout.CENTER, explainationContainer);

		Image homes = null;
        Image homeu = null;
        try {
        	// The home icons are loaded again here because this form does not share the images of
        	// the quiz form. A failed load leaves the button with a null icon.
        	homes = Image.createImage(PearsonGrammarMidlet.folder+"/homes.png");
            homeu = Image.createImage(PearsonGrammarMidlet.folder+"/homeu.png");
        } catch(IOException ie) {
            ie.printStackTrace();
        }

        Container homeContainer = new Container(new FlowLayout(Component.CENTER));
        Button home = new Button(homeu);
        home.setUIID("HomeButton");
        home.setRolloverIcon(homes);
        home.setPressedIcon(homes);
        home.addActionListener(new ActionListener() {
        	public void actionPerformed(com.sun.lwuit.events.ActionEvent e) {
        		new HomePage();
        	}
        });
        homeContainer.addComponent(home);

        explanation.addComponent(BorderLayout.SOUTH, homeContainer);

		explanation.show();
	}
}
