// Stand-in for the Tenjin attribution SDK (not served on Maven Central): only its presence is looked for.
package com.tenjin.android;

public class TenjinSDK {
}
