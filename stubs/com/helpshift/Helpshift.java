// Stand-in for the Helpshift support SDK (not served on Maven Central): it keeps the delegate the
// game registers and, when the game opens the FAQs, tells it on the main looper that a support
// session began. It shows no screen and reaches no server.
package com.helpshift;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class Helpshift {
    public interface HelpshiftDelegate {
        void displayAttachmentFile(File file);

        void helpshiftSessionBegan();

        void helpshiftSessionEnded();

        void newConversationStarted(String message);

        void userRepliedToConversation(String response);

        void userCompletedCustomerSatisfactionSurvey(int score, String comment);
    }

    private static HelpshiftDelegate delegate;

    public static void setDelegate(HelpshiftDelegate newDelegate) {
        delegate = newDelegate;
    }

    public static void showFAQs(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.helpshiftSessionBegan();
                }
            }
        });
    }
}
