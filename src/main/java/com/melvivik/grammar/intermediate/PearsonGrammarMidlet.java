/*
 * Android activity that hosts the LWUIT interface. On its first creation in a process it
 * initialises Display, chooses an image folder by screen density, applies a theme, and shows a
 * splash form. After four seconds the splash form hands over to HomePage. It also saves and
 * restores the current question number per lesson in private preferences. It can show a native
 * Android dialog with HTML text, passed through a Handler from whatever thread asks for it.
 */
package com.melvivik.grammar.intermediate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.sun.lwuit.Container;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.impl.android.LWUITActivity;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class PearsonGrammarMidlet extends LWUITActivity {

    public static PearsonGrammarMidlet midlet;
    public static boolean firstTime = true;
    SharedPreferences pref;
    public static String folder;
    public static boolean hideDialog = false;
    AlertDialog alert;
    String title;
    String body;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity. A
     * message sent from any other thread therefore makes showGlossaryDialog run on that thread.
     */
    private Handler showGlossaryHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            showGlossaryDialog();
        }
    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startApp();
    }


    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void startApp() {
        // firstTime is static, so it outlives this instance. If the activity is created again in
        // the same process, all of this setup is skipped.
        if (firstTime) {
            firstTime = false;
            Display.init(this);
            midlet = this;
            pref = this.getPreferences(android.app.Activity.MODE_PRIVATE);
            Resources theme = null;
            try {
                theme = Resources.open("/Theme.res");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Medium density uses the "/hdpi" images and every other density uses "/vhdpi". The
            // other classes build their image paths from this folder.
            if(Display.getInstance().getDeviceDensity() == Display.DENSITY_MEDIUM ) {
                folder = "/hdpi";
            } else {
                folder = "/vhdpi";
            }
            // Applies the first theme listed in the resource file.
            UIManager.getInstance().setThemeProps(theme.getTheme(theme.getThemeResourceNames()[0]));
            showSplash();
        }
    }

    public void showSplash() {
        Form mainForm = new Form();
        Image top = null, center = null, bottom1 = null, bottom2 = null, bottom3 = null, url = null;
        mainForm.setLayout(new BorderLayout());
        mainForm.setScrollable(false);



            try {
            top = Image.createImage(folder + "/splashTitle.jpg");
            center = Image.createImage(folder + "/splashBody.jpg");
            bottom1 = Image.createImage(folder + "/splashBottom1.jpg");
            bottom2 = Image.createImage(folder + "/splashBottom2.jpg");
            bottom3 = Image.createImage(folder + "/splashBottom3.jpg");
            url = Image.createImage(folder + "/url.jpg");
        } catch (IOException ex) {
            ex.printStackTrace();
        }


        Container container = new Container(new BorderLayout());
        Label b1 = new Label();
        Label b2 = new Label();
        Label b3 = new Label();
        Label u = new Label();

        u.setIcon(url);
        container.addComponent(BorderLayout.NORTH, u);

        b2.getStyle().setBackgroundType((byte) 4);
        b2.getStyle().setBgImage(bottom2);

        b1.setIcon(bottom1);
        container.addComponent(BorderLayout.WEST, b1);
        container.addComponent(BorderLayout.CENTER, b2);

        b3.setIcon(bottom3);
        container.addComponent(BorderLayout.EAST, b3);

        Label topLabel = new Label();
        Label centerLabel = new Label();
        topLabel.setIcon(top);
        centerLabel.setIcon(center);
        mainForm.addComponent(BorderLayout.NORTH, topLabel);
        mainForm.addComponent(BorderLayout.CENTER, centerLabel);
        mainForm.addComponent(BorderLayout.SOUTH, container);

        mainForm.show();

        // The task runs on the timer's own thread after 4000 ms. It cancels the timer in its first
        // run, so the 4000 ms repeat period never causes a second HomePage.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            public void run() {

                new HomePage();
                timer.cancel();
            }
        }, 4000, 4000);
         
    }

    public void setCurrentQuestion() {
        SharedPreferences.Editor editor = pref.edit();
        // The key is the lesson number as text, so lesson 3 stores its question under "3".
        editor.putInt(GetGrammarData.LESSON_SELECTED + "", GetGrammarData.CURRENT_QUESTION);
        editor.commit();
    }

    public short getCurrentQuestion() {
        // Returns 1 when nothing has been stored for the lesson. The result also overwrites the
        // shared CURRENT_QUESTION.
        GetGrammarData.CURRENT_QUESTION = (short) pref.getInt(GetGrammarData.LESSON_SELECTED + "", 1);
        return GetGrammarData.CURRENT_QUESTION;
    }

    public void callGlossaryHandler(String title, String body){
        // The text is kept in fields because the message carries no data. A second call before the
        // first message is handled replaces the text that the dialog will show.
        this.title = title;
        this.body = body;
        showGlossaryHandler.sendEmptyMessage(0);
    }

    public void showGlossaryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        TextView tv = (TextView) inflater.inflate(R.layout.main, null);

        // The body is parsed as HTML, so tags in it are shown as formatting and not as literal
        // text.
        tv.setText(Html.fromHtml(body));
        builder.setTitle(title)
                .setView(tv)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    // The empty listener leaves the OK button with only its default behaviour of
                    // closing the dialog.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        alert = builder.create();
        alert.show();
        hideDialog = true;
    }

}
