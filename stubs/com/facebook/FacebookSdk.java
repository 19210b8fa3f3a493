// Stand-in for the Facebook SDK (its ad network's privacy settings; not rebuilt): keeps the data
// processing options that it is handed.
package com.facebook;

public class FacebookSdk {
    private static String[] dataProcessingOptions = {};

    public static void setDataProcessingOptions(String[] options) { dataProcessingOptions = options; }

    public static String[] getDataProcessingOptions() { return dataProcessingOptions; }
}
