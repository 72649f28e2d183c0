/*
 * Builds the partner portal's top bar. It maps the path of the current URL to a screen title and
 * passes that title on together with the optional title from titleState. It also passes an action
 * that reloads the WebView and a remembered menu action. If the URL cannot be parsed as a URI, the
 * path falls back to empty and the title becomes "Partner portal".
 */
package app.partner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

@Composable
fun PortalTitleContent(navigator: WebViewNavigator, menuState: MutableState<Boolean>, urlState: MutableState<String>, titleState: State<String?>) {
    // Screen title derived from the path of the current portal URL.
    val title = urlState.value?.let { runCatching { java.net.URI(it).path }.getOrNull() }.orEmpty().let { path ->
        when {
            // The first matching branch wins, so this branch must stay above the broader
            // "/partner/clients" prefix. For example, "/partner/clients/create" gives "Add ISP
            // client", while "/partner/clients/42" gives "ISP clients".
            path.startsWith("/partner/clients/create") -> "Add ISP client"
            path.startsWith("/partner/clients") -> "ISP clients"
            path.startsWith("/partner/offers") -> "Packages"
            path.startsWith("/partner/inquiries") -> "Website inquiries"
            path.startsWith("/partner/billing") -> "Billing center"
            path.startsWith("/partner/accounts") -> "Accounts"
            path.startsWith("/partner/funds") -> "Partner wallet"
            path.startsWith("/partner/gateways") -> "Payment gateways"
            path.startsWith("/partner/sms") -> "SMS gateway"
            path.startsWith("/partner/staff") -> "Team access"
            path.startsWith("/portal/support") -> "Support"
            path.startsWith("/partner/settings") -> "Brand & website"
            path.startsWith("/partner/domains") -> "Brand & website"
            // This branch needs an exact match, so an unlisted path such as "/partner/other" falls
            // through to "Partner portal".
            path == "/partner" || path == "/partner/" -> "Overview"
            else -> "Partner portal"
        }
    }

    // The menu action is remembered and keyed on menuState, so it is rebuilt only when the state
    // object changes. The reload action is created anew on each recomposition.
    PartnerTopBar(title, titleState.value, ReloadWebViewAction(navigator), remember(menuState) { MenuStateAction(menuState, 2) })
}
