// Stand-in for LWUIT's Label: keeps its text and icon.
package com.sun.lwuit;

public class Label extends Component {
    private String text = "";
    private Image icon;
    private int alignment;

    public Label() {
    }

    public Label(String text) {
        this.text = text;
    }

    public Label(Image icon) {
        this.icon = icon;
    }

    public String getText() { return text; }
    /**
     * Only stores the value; LWUIT's Label also repaints.
     */
    public void setText(String text) { this.text = text; }
    public Image getIcon() { return icon; }
    public void setIcon(Image icon) { this.icon = icon; }
    public void setAlignment(int align) { alignment = align; }
}
