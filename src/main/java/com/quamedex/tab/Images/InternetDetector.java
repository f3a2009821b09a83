/*
 * The ConnectionDetector check, under a name inside the Images package.
 */
package com.quamedex.tab.Images;

import android.content.Context;

import com.quamedex.tab.ConnectionDetector;

public class InternetDetector extends ConnectionDetector {

    public InternetDetector(Context context) {
        super(context);
    }
}
