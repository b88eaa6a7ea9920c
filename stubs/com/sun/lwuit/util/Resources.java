// Stand-in for LWUIT's Resources. Instead of LWUIT's binary resource file it reads a plain text
// theme file: a line "[Name]" starts a theme, each "key=value" line after it is one property of
// that theme, and blank lines and lines starting with '#' are skipped.
package com.sun.lwuit.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

public class Resources {
    private final Map<String, Hashtable<String, String>> themes = new LinkedHashMap<String, Hashtable<String, String>>();

    public static Resources open(String path) throws IOException {
        InputStream in = Resources.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException("No resource " + path);
        }
        Resources res = new Resources();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            Hashtable<String, String> theme = null;
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                line = line.trim();
                if (line.startsWith("[") && line.endsWith("]")) {
                    theme = new Hashtable<String, String>();
                    res.themes.put(line.substring(1, line.length() - 1), theme);
                } else if (theme != null && line.indexOf('=') > 0 && !line.startsWith("#")) {
                    theme.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
                }
            }
        } finally {
            reader.close();
        }
        return res;
    }

    public String[] getThemeResourceNames() {
        return themes.keySet().toArray(new String[0]);
    }

    public Hashtable<String, String> getTheme(String name) {
        return themes.get(name);
    }
}
