// Stand-in for LWUIT's TextArea: keeps its text; editing and wrapping hints change nothing here.
package com.sun.lwuit;

public class TextArea extends Component {
    private String text = "";
    private boolean editable = true, growByContent;
    private int rows = 1, verticalAlignment;

    public TextArea() {
    }

    public TextArea(String text) {
        this.text = text;
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public void setEditable(boolean b) { editable = b; }
    public void setGrowByContent(boolean b) { growByContent = b; }
    public void setRows(int rows) { this.rows = rows; }
    public void setVerticalAlignment(int align) { verticalAlignment = align; }
}
