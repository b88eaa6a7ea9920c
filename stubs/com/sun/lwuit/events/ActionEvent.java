// Stand-in for LWUIT's ActionEvent.
package com.sun.lwuit.events;

public class ActionEvent {
    private final Object source;

    public ActionEvent(Object source) {
        this.source = source;
    }

    /**
     * Only the source is kept; LWUIT's event also carries key and pointer details.
     */
    public Object getSource() { return source; }
}
