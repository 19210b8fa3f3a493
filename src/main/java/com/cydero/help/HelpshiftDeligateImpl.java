/*
 * Turns Helpshift support-session callbacks into analytics events. Each callback builds a map with
 * a single entry and sends it as a custom event named "helpshift" through the CyderoPlatform
 * singleton. Attachment display is deliberately a no-op.
 */
package com.cydero.help;

import com.helpshift.Helpshift;
import com.cydero.platform.CyderoPlatform;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class HelpshiftDeligateImpl implements Helpshift.HelpshiftDelegate{

  public static final String DECLINE_RESOLUTION = "User rejected the solution";
  public static final String ACCEPT_RESOLUTION = "User accepted the solution";
  public static final String HELPSHIFT = "helpshift";

  @Override
  public void displayAttachmentFile(File file) {
    //intentionally left blank
  }

  @Override
  public void helpshiftSessionBegan() {
    Map<String,Object> parms = new HashMap<String,Object>();
    parms.put("faq_opened", true);
    CyderoPlatform.getInstance().trackCustomEvent(HELPSHIFT, parms);
  }

  @Override
  public void helpshiftSessionEnded() {
    Map<String,Object> parms = new HashMap<String,Object>();
    parms.put("faq_closed", true);
    CyderoPlatform.getInstance().trackCustomEvent(HELPSHIFT, parms);
  }

  @Override
  public void newConversationStarted(String message) {
    Map<String,Object> parms = new HashMap<String,Object>();
    parms.put("unique_conversation_started", true);
    CyderoPlatform.getInstance().trackCustomEvent(HELPSHIFT, parms);
  }

  @Override
  public void userRepliedToConversation(String response) {
    Map<String,Object> parms = new HashMap<String,Object>();
    // Compares the reply, ignoring case, against the two canned resolution strings. Any other text
    // is recorded as an ordinary reply, so each reply sets exactly one flag.
    if (response.equalsIgnoreCase(ACCEPT_RESOLUTION)) {
      parms.put("accepted_resolution", true);
    } else if (response.equalsIgnoreCase(DECLINE_RESOLUTION)) {
      parms.put("rejected_resolution", true);
    } else {
      parms.put("user_responded", true);
    }  
    CyderoPlatform.getInstance().trackCustomEvent(HELPSHIFT, parms);
  }

  @Override
  public void userCompletedCustomerSatisfactionSurvey(int score, String comment) {
    Map<String,Object> parms = new HashMap<String,Object>();
    parms.put("survey_score", score);
    CyderoPlatform.getInstance().trackCustomEvent(HELPSHIFT, parms);    
  }
}
