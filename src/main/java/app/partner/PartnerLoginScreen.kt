/*
 * Draws the sign-in form and picks the email step or the code step from the store's pending login,
 * so the step follows the DataStore rather than local state. Email sign-in and code checks go to
 * the caller through onSignIn and onVerifyCode, whose progress and errors come back as isLoading
 * and errorMessage. The phone route runs here: it launches PhoneAuthActivity for a result and
 * passes the token to signInCoroutine with this screen's own loading, error and session states.
 * Both routes feed one busy flag and one error line.
 */
package app.partner

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.data.AuthRepository
import app.data.PortalViewModel
import com.dortedor.mobileauth.PhoneAuthActivity
import kotlinx.coroutines.launch

/**
 * The portal sign-in: email and password, then the code step while the store holds a sign-in waiting for
 * the code the portal sent. The phone sign-in screen hands back a Firebase ID token, which signs in through
 * [signInCoroutine].
 */
@Composable
fun PartnerLoginScreen(
    isLoading: Boolean,
    errorMessage: String?,
    onSignIn: (String, String) -> Unit,
    onVerifyCode: (String, String) -> Unit,
    onDismissError: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    // Remembered, so recomposition keeps one store and one repository instead of making new ones.
    val store = remember { PortalViewModel(context) }
    // Starts as null, so the email form shows briefly even when a code step is stored.
    val pendingLogin = store.pendingLogin.collectAsState(initial = null).value
    val phoneLoading = remember { mutableStateOf(false) }
    val phoneError = remember { mutableStateOf<String?>(null) }
    val sessionToken = remember { mutableStateOf<String?>(null) }
    val repository = remember { AuthRepository() }
    // Runs when PhoneAuthActivity returns; a cancelled result, or one without the
    // firebase_id_token extra, is dropped with no message.
    val phoneSignIn = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val token = result.data?.getStringExtra("firebase_id_token")
        if (result.resultCode == Activity.RESULT_OK && token != null) {
            // This scope ends when the screen leaves composition, which cancels a phone sign-in
            // that is still running.
            scope.launch { signInCoroutine(repository, token, phoneLoading, phoneError, store, sessionToken) }
        }
    }
    // Either route being busy disables every action, and the caller's message wins over the phone
    // one when both are set.
    val busy = isLoading || phoneLoading.value
    val error = errorMessage ?: phoneError.value

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    ) {
        Text("Partner portal", style = MaterialTheme.typography.headlineMedium)
        if (error != null) {
            Text(error, color = MaterialTheme.colorScheme.error)
            // Clears both error sources, since either may be the one shown.
            TextButton(onClick = {
                phoneError.value = null
                onDismissError()
            }) { Text("Dismiss") }
        }
        // Any stored login switches to the code form, and because the login lives in the DataStore
        // the code step survives a restart.
        if (pendingLogin == null) {
            Text("Sign in to your partner workspace.")
            OutlinedTextField(
                value = email.value,
                onValueChange = { email.value = it },
                label = { Text("Email") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = password.value,
                onValueChange = { password.value = it },
                label = { Text("Password") },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                modifier = Modifier.fillMaxWidth(),
            )
            // The email is trimmed but the password is sent as typed; a password of only spaces
            // still enables the button.
            Button(
                onClick = { onSignIn(email.value.trim(), password.value) },
                enabled = !busy && email.value.isNotBlank() && password.value.isNotEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Sign in") }
            TextButton(
                onClick = { phoneSignIn.launch(Intent(context, PhoneAuthActivity::class.java)) },
                enabled = !busy,
            ) { Text("Sign in with phone") }
        } else {
            Text("Enter the code the portal sent to $pendingLogin.")
            OutlinedTextField(
                value = code.value,
                onValueChange = { code.value = it },
                label = { Text("Verification code") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth(),
            )
            // The code is checked against the stored login, so it goes to the account that asked
            // for it.
            Button(
                onClick = { onVerifyCode(pendingLogin, code.value.trim()) },
                enabled = !busy && code.value.isNotBlank(),
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Verify code") }
            // Back only clears the stored login; the flow then emits null and the email form
            // returns.
            TextButton(
                onClick = {
                    code.value = ""
                    scope.launch { store.awaitCode(null) }
                },
                enabled = !busy,
            ) { Text("Back") }
        }
        // Shown under the form while either route is working.
        if (busy) CircularProgressIndicator()
    }
}
