// Stand-in for LWUIT's Image: holds the bytes of a classpath resource; nothing decodes or paints them.
package com.sun.lwuit;

import java.io.IOException;
import java.io.InputStream;

public class Image {
    private final byte[] data;

    private Image(byte[] data) {
        this.data = data;
    }

    public static Image createImage(String path) throws IOException {
        InputStream in = Image.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException("No image " + path);
        }
        try {
            return new Image(in.readAllBytes());
        } finally {
            in.close();
        }
    }
}
