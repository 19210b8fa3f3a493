// Stand-in for Airship's take-off options (see UAirship): the app's keys and sender id.
package com.urbanairship;

public class AirshipConfigOptions {
    public String gcmSender;
    public String developmentAppKey;
    public String developmentAppSecret;
    public String productionAppKey;
    public String productionAppSecret;
    public boolean inProduction;
}
