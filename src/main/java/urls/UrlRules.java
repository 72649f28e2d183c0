package urls;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

/** The portal paths that are the app's own screens: a URL matches when its path is one of them or under one. */
public final class UrlRules {
    public static final List<String> rules = Arrays.asList("/partner", "/portal");

    private UrlRules() {}

    public static boolean matches(String url) {
        String path;
        try {
            path = new URI(url).getPath();
        } catch (Exception e) {
            return false;
        }
        for (String rule : rules) {
            if (path != null && (path.equals(rule) || path.startsWith(rule + "/"))) {
                return true;
            }
        }
        return false;
    }
}
