package g;

import androidx.activity.ComponentActivity;

/**
 * The activity base PhoneAuthActivity extends (AppCompatActivity, under the shrunk name the first
 * commit calls). AppCompat is not on the build, so it stands on AndroidX's ComponentActivity.
 */
public class m_2 extends ComponentActivity {
}
