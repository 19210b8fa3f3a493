package com.cydero.ads.networks.amazon;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AmazonNimbusMediator {
    public static void init(String appId, boolean debugEnabled){
        AmazonMediator.init(appId, debugEnabled);
    }

    /**
     * Each value becomes a one-element list. For example, {"a":"1"} yields [{"a":["1"]}]. An empty
     * input still yields a list holding one empty map.
     */
    public static List<Map<String, List<String>>> convertApsParamsToNimbusFormat(Map<String, String> apsBids){
        Map<String, List<String>> nimbusBids = new HashMap<>();
        for(Map.Entry<String, String> kvp : apsBids.entrySet()){
            nimbusBids.put(kvp.getKey(), Collections.singletonList(kvp.getValue()));
        }

        return Collections.singletonList(nimbusBids);
    }
}
