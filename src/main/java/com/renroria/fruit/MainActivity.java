/*
 * An Activity subclass that adds nothing and inherits all behaviour from Activity.
 */
package com.renroria.fruit;

import android.app.Activity;

public class MainActivity extends Activity {
}
