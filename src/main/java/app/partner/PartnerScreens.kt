/*
 * Shows the partner portal: a native sign-in screen until the stored login flag is true, then the
 * portal's web pages in a WebView framed by a native top bar, bottom bar and menu sheet.
 * PartnerRoute owns the sign-in state and the session URL and passes that URL to PartnerWebView as
 * its base. PartnerWebView keeps the current URL, loading and error flags and a WebViewNavigator
 * holding the one WebView. Native values such as the push token and auth token are pushed into the
 * page whenever they change. Every navigation target is a path appended to the portal host.
 */
package app.partner

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.AddBusiness
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.ReceiptLong
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.launch

/**
 * Chooses between sign-in and the portal using the stored flag, not whether a session URL exists.
 * A session handed in from outside is saved before its start path is checked. Each consumed value
 * is reported back to the caller through its callback.
 */
@Composable
fun PartnerRoute(
    preferences: PartnerPreferences,
    initialWebPath: String?,
    clientPanelSession: String?,
    clientPanelStartPath: String?,
    onPathConsumed: () -> Unit,
    onSessionConsumed: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Starts as false, so the login screen can show for a moment until the stored flag is read.
    val isLoggedIn by preferences.isLoggedIn.collectAsState(initial = false)
    // A null value means no start URL was given, and the portal opens at its default partner page.
    val sessionUrl = remember { mutableStateOf<String?>(null) }
    val isSigningIn = remember { mutableStateOf(false) }
    val signInError = remember { mutableStateOf<String?>(null) }
    val authApi = remember { PartnerAuthApi() }

    // A session handed over from outside the app signs in directly.
    LaunchedEffect(clientPanelSession) {
        // The effect runs again whenever the handed-over session changes, and null values are
        // ignored. An unaccepted start path gives null, which falls back to the default page.
        if (clientPanelSession != null) {
            preferences.saveSession(clientPanelSession)
            sessionUrl.value = portalUrlOrNull(clientPanelStartPath)
            onSessionConsumed()
        }
    }

    if (!isLoggedIn) {
        PartnerLoginScreen(
            isLoading = isSigningIn.value,
            errorMessage = signInError.value,
            onSignIn = { email, password ->
                scope.launch {
                    // Both sign-in paths share these three flags, so the screen shows one spinner
                    // and one error whichever step is running.
                    isSigningIn.value = true
                    signInError.value = null
                    try {
                        // The returned URL is only stored here. The screen switches to the portal
                        // only once isLoggedIn emits true.
                        sessionUrl.value = authApi.signIn(preferences, email, password)
                    } catch (e: Exception) {
                        // The exception's message is shown as is. An exception without a message
                        // leaves the error null, so no error appears.
                        signInError.value = e.message
                    } finally {
                        // Runs on success and failure alike, so the loading state never stays on
                        // after a failed request.
                        isSigningIn.value = false
                    }
                }
            },
            onVerifyCode = { login, code ->
                scope.launch {
                    isSigningIn.value = true
                    signInError.value = null
                    try {
                        sessionUrl.value = authApi.verifyCode(preferences, login, code)
                    } catch (e: Exception) {
                        signInError.value = e.message
                    } finally {
                        isSigningIn.value = false
                    }
                }
            },
            onDismissError = { signInError.value = null },
        )
    } else {
        PartnerWebView(
            preferences = preferences,
            baseUrl = sessionUrl.value ?: ("https://app.partner-portal.example/".trimEnd('/') + "/partner"),
            initialPath = initialWebPath,
            onInitialPathConsumed = onPathConsumed,
            onLogout = {
                scope.launch {
                    // The URL is cleared after logout, so the next sign-in without a returned URL
                    // starts at the default page again.
                    preferences.logout()
                    sessionUrl.value = null
                }
            },
        )
    }
}

/**
 * Accepts a start path only if it resolves to an https URL on the portal's own host with no user
 * info. Anything else, and a null or empty value, gives null.
 */
private fun portalUrlOrNull(value: String?): String? {
    if (value.isNullOrEmpty()) return null
    val base = "https://app.partner-portal.example/".trimEnd('/')
    val candidate = if (value.startsWith("/") && !value.startsWith("//")) base + value else value
    // Any backslash rejects the value before parsing, so it is never judged by the parsed host.
    if ('\\' in candidate) return null
    val uri = Uri.parse(candidate)
    val portal = Uri.parse(base)
    return if (uri.scheme.equals("https", ignoreCase = true) &&
        uri.host.equals(portal.host, ignoreCase = true) &&
        uri.userInfo == null
    ) candidate else null
}

/**
 * Hosts the single WebView and keeps the native bars in step with it through currentUrl.
 * navigator.webView is set when the view is created, and every effect and click handler goes
 * through it. While it is still null, those calls are skipped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PartnerWebView(
    preferences: PartnerPreferences,
    baseUrl: String,
    initialPath: String?,
    onInitialPathConsumed: () -> Unit,
    onLogout: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val partnerName = preferences.partnerName.collectAsState(initial = null)
    val authToken = preferences.authToken.collectAsState(initial = null)
    val pushToken = remember { mutableStateOf<String?>(null) }
    val deviceName = remember { mutableStateOf<String?>(null) }
    val currentUrl = remember { mutableStateOf(baseUrl) }
    // Starts as true, so scripts are held back and the progress bar shows until the first page
    // reports.
    val isLoading = remember { mutableStateOf(true) }
    val hasError = remember { mutableStateOf(false) }
    val menuVisible = remember { mutableStateOf(false) }
    val navigator = remember { WebViewNavigator() }
    val portalUrl = "https://app.partner-portal.example/"

    // Runs once per composition of this screen. The device name is read only after the push token
    // lookup returns, and it runs in the screen's own scope.
    LaunchedEffect(Unit) {
        pushToken.value = preferences.pushToken(context)
        scope.launch { deviceName.value = preferences.deviceName(context) }
    }
    // What the native side holds reaches the page again when it changes (e.g. the push token arrives).
    LaunchedEffect(pushToken.value, deviceName.value, authToken.value) {
        // On first composition the view does not exist yet. The factory passes the current values
        // in at creation instead.
        val view = navigator.webView ?: return@LaunchedEffect
        val runner = updateStateScripts(view, pushToken.value, deviceName.value, authToken.value)
        // Scripts are started only while no page is loading. A change that arrives during a load
        // is not replayed by this effect.
        if (!isLoading.value) launch(block = runner.asBlock())
    }
    // A session URL that changes once the view exists (a session handed over while signed in) is loaded.
    LaunchedEffect(baseUrl) {
        // Skipped on first composition, because the factory loads baseUrl itself. Only a later
        // change of baseUrl loads the new URL here.
        navigator.webView?.let { launch(block = PendingUrlLoader(baseUrl, it, null, null).asBlock()) }
    }
    // A pending path (e.g. from a notification) is opened in the already loaded portal.
    LaunchedEffect(initialPath) {
        launch(block = PendingNavigation(initialPath, onInitialPathConsumed, navigator, portalUrl, null).asBlock())
    }

    // Read with the current URL, so that each page change asks the view anew whether it can go back.
    val webView = currentUrl.value.let { navigator.webView }
    // With no history the handler is disabled, and system back leaves the screen instead of going
    // back in the WebView.
    BackHandler(enabled = webView != null && webView.canGoBack()) { navigator.webView?.goBack() }

    val containerColor = MaterialTheme.colorScheme.primary
    Scaffold(
        topBar = {
            PortalTitleContent(navigator, menuVisible, currentUrl, partnerName)
        },
        bottomBar = {
            NavigationBar {
                primaryNavItems.forEach { item ->
                    NavigationBarItem(
                        selected = currentUrl.value.endsWith(item.path),
                        onClick = { navigator.webView?.loadUrl("https://app.partner-portal.example" + item.path) },
                        icon = { NavItemIconOrLabel(item, 0) },
                        label = { NavItemIconOrLabel(item, 1) },
                    )
                }
            }
        },
        containerColor = containerColor,
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // The factory runs once per view. Token values are captured at creation, and later
            // changes reach the page through the effect keyed on them.
            AndroidView(
                factory = { viewContext ->
                    setupPartnerWebView(
                        context = viewContext,
                        currentUrl = currentUrl,
                        isLoading = isLoading,
                        hasError = hasError,
                        pushToken = pushToken.value,
                        deviceName = deviceName.value,
                        authToken = authToken.value,
                        onLogout = onLogout,
                    ).also {
                        // Stored before loading, so any effect or handler that runs during the
                        // first load already finds the view.
                        navigator.webView = it
                        it.loadUrl(baseUrl)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )

            // Drawn over the top of the WebView inside the Box, not in place of it.
            if (isLoading.value) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }

            // The error panel fills the Box on top of the WebView. The flag is cleared before the
            // reload, so the panel hides at once on retry.
            if (hasError.value) {
                ConnectionError(
                    onRetry = {
                        hasError.value = false
                        navigator.webView?.reload()
                    },
                )
            }
        }
    }

    // The sheet is closed before navigating, so it never stays open over the newly loaded page.
    if (menuVisible.value) {
        ModalBottomSheet(onDismissRequest = { menuVisible.value = false }) {
            Column(modifier = Modifier.padding(bottom = 24.dp)) {
                secondaryNavItems.forEach { item ->
                    NavigationDrawerItem(
                        label = { Text(item.label) },
                        icon = { Icon(item.icon, contentDescription = null) },
                        selected = false,
                        onClick = {
                            menuVisible.value = false
                            navigator.webView?.loadUrl("https://app.partner-portal.example" + item.path)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Uses an opaque full-size background, so the failed page underneath is fully hidden until retry.
 */
@Composable
private fun ConnectionError(
    onRetry: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F7FC)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = Icons.Filled.Language,
                contentDescription = null,
                modifier = Modifier.size(52.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                text = "Can\u2019t reach the Partner portal",
                modifier = Modifier.padding(top = 15.dp),
                fontWeight = FontWeight.SemiBold,
                fontSize = 20.sp,
            )
            Text(
                text = "Check your internet connection and try again.",
                modifier = Modifier.padding(top = 7.dp),
                color = Color(0xFF687386),
                fontSize = 13.sp,
            )
            Button(
                onClick = onRetry,
                modifier = Modifier.padding(top = 20.dp),
            ) {
                Text("Try again")
            }
        }
    }
}

/**
 * Builds a gradient header whose small line reads "iPartner · <name>", or just "iPartner" when
 * partnerName is null. Both lines are cut to one line with an ellipsis.
 */
@Composable
fun PartnerTopBar(
    title: String,
    partnerName: String?,
    onRefresh: () -> Unit,
    onMenuClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(listOf(Color(0xFF111827), Color(0xFF26204F), Color(0xFF5227A2))))
            .statusBarsPadding()
            .height(68.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(13.dp))
                .background(Color.White.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Filled.Inventory2,
                contentDescription = null,
                tint = Color(0xFFD9CBFF),
            )
        }
        // The weight makes the text column take all the width the icon and buttons leave, so a
        // long title is ellipsized and the buttons are not pushed off.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 11.dp),
        ) {
            Text(
                text = partnerName?.let { "iPartner \u00b7 $it" } ?: "iPartner",
                color = Color.White.copy(alpha = 0.65f),
                fontSize = 10.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = title,
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        IconButton(onClick = onRefresh) {
            Icon(Icons.Filled.Refresh, contentDescription = "Refresh")
        }
        IconButton(onClick = onMenuClick) {
            Icon(Icons.Filled.Menu, contentDescription = "Menu")
        }
    }
}

/**
 * Shown in the bottom bar in this order. Each path is appended to the portal host, and the current
 * URL's suffix decides which item is selected.
 */
val primaryNavItems = listOf(
    Destination(
        "Overview",
        "/partner",
        Icons.Filled.Dashboard,
    ),
    Destination(
        "Clients",
        "/partner/clients",
        Icons.Filled.Groups,
    ),
    Destination(
        "Billing",
        "/partner/billing",
        Icons.Filled.ReceiptLong,
    ),
    Destination(
        "Support",
        "/portal/support",
        Icons.Filled.SupportAgent,
    ),
)

/**
 * Listed in the menu sheet, where none is ever shown as selected. Paths are appended to the portal
 * host the same way as in the bottom bar.
 */
val secondaryNavItems = listOf(
    Destination(
        "Add ISP client",
        "/partner/clients/create",
        Icons.Filled.AddBusiness,
    ),
    Destination(
        "Packages",
        "/partner/offers",
        Icons.Filled.Inventory2,
    ),
    Destination(
        "Website inquiries",
        "/partner/inquiries",
        Icons.Filled.AutoAwesome,
    ),
    Destination(
        "Accounts",
        "/partner/accounts",
        Icons.Filled.Payments,
    ),
    Destination(
        "Partner wallet",
        "/partner/funds",
        Icons.Filled.AccountBalanceWallet,
    ),
    Destination(
        "Payment gateways",
        "/partner/gateways",
        Icons.Filled.CreditCard,
    ),
    Destination(
        "SMS gateway",
        "/partner/sms",
        Icons.Filled.AutoAwesome,
    ),
    Destination(
        "Team access",
        "/partner/staff",
        Icons.Filled.People,
    ),
    Destination(
        "New support ticket",
        "/portal/support/create",
        Icons.Filled.SupportAgent,
    ),
    Destination(
        "Brand & website",
        "/partner/settings",
        Icons.Filled.Settings,
    ),
    Destination(
        "Domains",
        "/partner/domains",
        Icons.Filled.Language,
    ),
)
