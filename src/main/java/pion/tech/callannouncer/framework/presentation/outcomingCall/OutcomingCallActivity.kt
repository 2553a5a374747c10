/*
 * Hosts a single layout drawn edge to edge and pads its root view by the system bar insets, so the
 * content stays clear of the status and navigation bars.
 */
package pion.tech.callannouncer.framework.presentation.outcomingCall

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import pion.tech.callannouncer.R

class OutcomingCallActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_outcoming_call)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding is applied to the root so its background still fills behind the bars, and
            // the same insets are returned so they keep passing to the rest of the view tree.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
