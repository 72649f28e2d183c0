/*
 * Decides which URLs count as portal pages. portalPage parses and normalizes the URL, lets
 * y_2.isPortalUrl check the origin, then accepts the path only when it equals a rule prefix or
 * continues it after a slash. matches and pathFor both go through portalPage. pathFor first turns
 * a bare path into a full portal URL.
 */
package urls;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The portal pages that the app treats as its own: where the state scripts run and the bottom bar shows,
 * and where a pending path may lead.
 */
public final class UrlRules {
    private static final String PORTAL = "https://app.partner-portal.example";
    /** Path prefixes of the portal's partner pages. */
    public static final List<String> rules = Collections.unmodifiableList(Arrays.asList("/partner", "/portal"));

    private UrlRules() {}

    /** Whether the URL is a portal page under one of the rules. */
    public static boolean matches(String url) {
        return portalPage(url) != null;
    }

    /** The path, with its query, of a portal URL or path under the rules; null for any other. */
    public static String pathFor(String url) {
        if (url == null) return null;
        // A path like /partner/billing?tab=due gets the portal origin prepended. One starting with
        // // is left as it is, parses without a scheme and so fails the origin check.
        URI page = portalPage(url.startsWith("/") && !url.startsWith("//") ? PORTAL + url : url);
        if (page == null) return null;
        return page.getRawQuery() == null ? page.getRawPath() : page.getRawPath() + "?" + page.getRawQuery();
    }

    private static URI portalPage(String url) {
        try {
            URI page = new URI(url).normalize();
            // Same scheme, host and port as the portal, and no user info.
            if (!x7.y_2.isPortalUrl(PORTAL + "/", url) || page.getRawPath() == null) {
                return null;
            }
            for (String rule : rules) {
                // With rule /partner, both /partner and /partner/x pass while /partnerx fails.
                // normalize has already turned /partner/../admin into /admin.
                if (page.getRawPath().equals(rule) || page.getRawPath().startsWith(rule + "/")) return page;
            }
        } catch (Exception e) {
            // An unparseable URL is no portal page.
        }
        return null;
    }
}
