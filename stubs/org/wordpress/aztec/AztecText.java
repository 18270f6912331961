// Stand-in for Aztec's org.wordpress.aztec.AztecText (no registry serves Aztec): the rich-text
// EditText that the editor stand-in shows; its styles and media are spans of its Editable.
package org.wordpress.aztec;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Adds nothing to AppCompatEditText, unlike Aztec's class, which also converts its content to and
 * from HTML.
 */
public class AztecText extends AppCompatEditText {

    public AztecText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
