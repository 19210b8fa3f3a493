/*
 * Application subclass that runs the parent's onCreate and then gives comScore the app context, an
 * app name, a customer C2 value and a publisher secret.
 */
package com.elrora.androidplugin;

import com.comscore.analytics.comScore;
import com.cydero.unity.CyderoUnityApplication;

public class KFFAndroidApplication extends CyderoUnityApplication 
{
	public void onCreate()
	{
		super.onCreate();
		comScore.setAppContext(this.getApplicationContext());
		comScore.setAppName("IronChef");
		comScore.setCustomerC2("YOUR_COMSCORE_CUSTOMER_C2");
		comScore.setPublisherSecret("YOUR_COMSCORE_PUBLISHER_SECRET");
	}
}
