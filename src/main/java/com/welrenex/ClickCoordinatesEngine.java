package com.welrenex;

import android.graphics.PointF;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The click coordinates engine is responsible for populating the Adapters click placeholders
 */
public class ClickCoordinatesEngine {

    public static final Logger2 LOG = LoggerFactory.create(ClickCoordinatesEngine.class);
    public final String clickDownY;

    public final String clickDownX;
    public final String clickUpY;

    public final String clickUpX;

    public final String clickDownAbsX;
    public final String clickDownAbsY;
    public final String clickUpAbsX;
    public final String clickUpAbsY;

    /**
     * Each of the eight placeholders is looked up once here, so the values stay fixed for the
     * engine's lifetime.
     */
    public ClickCoordinatesEngine(final Map<String, String> placeHolder) {
        clickDownX = getPlaceholderValue(placeHolder, "CLICK_DOWN_X_PLACEHOLDER");
        clickDownY = getPlaceholderValue(placeHolder, "CLICK_DOWN_Y_PLACEHOLDER");
        clickUpX = getPlaceholderValue(placeHolder, "CLICK_UP_X_PLACEHOLDER");
        clickUpY = getPlaceholderValue(placeHolder, "CLICK_UP_Y_PLACEHOLDER");

        clickDownAbsX = getPlaceholderValue(placeHolder, "CLICK_DOWN_ABSOLUTE_X_PLACEHOLDER");
        clickDownAbsY = getPlaceholderValue(placeHolder, "CLICK_DOWN_ABSOLUTE_Y_PLACEHOLDER");
        clickUpAbsX = getPlaceholderValue(placeHolder, "CLICK_UP_ABSOLUTE_X_PLACEHOLDER");
        clickUpAbsY = getPlaceholderValue(placeHolder, "CLICK_UP_ABSOLUTE_Y_PLACEHOLDER");
    }

    public Collection<String> replaceAllPlaceholders(final Collection<String> trackingUrls, final ClickPoints clickPoints) {

        // Results go into a HashSet, so URLs that end up identical are kept once and input order
        // is lost. An empty input gives an empty set.
        Set<String> retVal = new HashSet<String>();


        for (String trackerUrl : trackingUrls) {
            retVal.add(replacePlaceholders(trackerUrl, clickPoints));
        }

        return retVal;
    }


    public String replacePlaceholders(final String trackingUrlWithPlaceholders, final ClickPoints clickPoints) {


        // Without click points the URL is returned untouched, placeholders included.
        if (clickPoints == null) {
            return trackingUrlWithPlaceholders;
        }

        // A default ClickPoints holds UNSET_POINT everywhere, so its placeholders become "-999.0"
        // rather than staying in the URL.
        return replaceCoordinates(trackingUrlWithPlaceholders,
                clickPoints.getDownRelative(),
                clickPoints.getUpRelative(),
                clickPoints.getDownAbsolute(),
                clickPoints.getUpAbsolute());
    }


    public final String replaceCoordinates(final String urlWithPlaceHolders,
                                      final PointF clickDownPoint,
                                      final PointF clickUpPoint,
                                      final PointF clickDownAbsolutePoint,
                                      final PointF clickUpAbsolutePoint) {
        // If any argument is null the URL comes back unchanged, so a partial replacement never
        // happens.
        if (urlWithPlaceHolders != null && clickDownPoint != null &&
                clickUpPoint != null && clickDownAbsolutePoint != null && clickUpAbsolutePoint != null) {

            // replace treats each placeholder as literal text. Coordinates go in as
            // float text, e.g. x = 12.5 gives "12.5" and x = 3 gives "3.0".
            String finalUrl = urlWithPlaceHolders.replace(clickDownX, String.valueOf(clickDownPoint.x))
                    .replace(clickDownY, String.valueOf(clickDownPoint.y))
                    .replace(clickUpX, String.valueOf(clickUpPoint.x))
                    .replace(clickUpY, String.valueOf(clickUpPoint.y))
                    .replace(clickDownAbsX, String.valueOf(clickDownAbsolutePoint.x))
                    .replace(clickDownAbsY, String.valueOf(clickDownAbsolutePoint.y))
                    .replace(clickUpAbsX, String.valueOf(clickUpAbsolutePoint.x))
                    .replace(clickUpAbsY, String.valueOf(clickUpAbsolutePoint.y));

            LOG.debug("ClickCoordinatesEngine, downRelative: " + clickDownPoint + ", , upRelative: " + clickUpPoint);
            LOG.debug("ClickCoordinatesEngine, downAbsolute: " + clickDownAbsolutePoint + ", upAbsolute: " + clickUpAbsolutePoint);

            return finalUrl;
        } else {
            return urlWithPlaceHolders;
        }
    }

    /**
     * this function is used to get the needed info from the place holder map
     * @param placeHolder The place holder map of tracking information
     * @param placeHolderId The id of the place holder that will be used for coordinates
     * @return the place holder value or the undefined value
     */
    public static String getPlaceholderValue(final Map<String, String> placeHolder, final String placeHolderId) {

        String val = placeHolder.get(placeHolderId);

        // A blank value is replaced by a fixed fallback string, so every field holds a non-blank
        // pattern for the replace calls.
        if (StringUtils2.isBlank(val)) {
            val = "aksaldsdaskmdlasdmslkdmalkmdslaksmlUNDEFINED_PLACEHOLDERUNDEFINED_PLACEHOLDERUNDEFINED_PLACEHOLDERamslksamdlasmd";
        }

        return val;
    }

    public static class ClickPoints {

        /**
         * Marks a coordinate that was never recorded; the no-argument constructor fills all four
         * points with it.
         */
        public final static PointF UNSET_POINT = new PointF(-999, -999);
        public PointF downRelative;
        public PointF upRelative;
        public PointF downAbsolute;
        public PointF upAbsolute;

        public ClickPoints() {
            this(UNSET_POINT, UNSET_POINT, UNSET_POINT, UNSET_POINT);
        }

        public PointF getDownAbsolute() {
            return downAbsolute;
        }

        public PointF getDownRelative() {
            return downRelative;
        }

        public PointF getUpAbsolute() {
            return upAbsolute;
        }

        public PointF getUpRelative() {
            return upRelative;
        }

        public ClickPoints(PointF downRelative, PointF upRelative, PointF downAbsolute, PointF upAbsolute){
            this.downRelative = downRelative;
            this.upRelative = upRelative;
            this.downAbsolute = downAbsolute;
            this.upAbsolute = upAbsolute;
        }
    }
}
