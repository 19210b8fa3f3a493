// Stand-in for the missing parts of the ad SDK under com.zenlebex (the repo holds views.AdView and
// vpaid): holds the members the project calls; loads answer through the listener on the main looper.
package com.zenlebex.utils;

public class Logger {
    public enum Level { verbose, debug, info, warning, error, none }
}
