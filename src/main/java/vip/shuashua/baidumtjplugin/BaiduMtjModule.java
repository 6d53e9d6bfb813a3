/*
 * Exposes Baidu mobile statistics to Weex JavaScript. Each method marked for JS forwards its
 * arguments straight to a static StatService call, and most of them also pass the Context of the
 * Weex instance that owns this module. The class keeps no state of its own, so any pairing between
 * calls is tracked inside StatService.
 */
package vip.shuashua.baidumtjplugin;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.ExtraInfo;
import com.baidu.mobstat.StatService;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

import java.util.Map;

public class BaiduMtjModule extends WXModule {



    @JSMethod
    public void setUserId(String userId){
        // The Context comes from mWXSDKInstance, which is set by the Weex framework before JS can
        // reach this module.
        StatService.setUserId(mWXSDKInstance.getContext(), userId);
    }

    @JSMethod
    public void setGlobalExtraInfo(JSONObject param){
        ExtraInfo extraInfo = new ExtraInfo();
        extraInfo.setV1(param.getString("V1"));
        extraInfo.setV2(param.getString("V2"));
        extraInfo.setV3(param.getString("V3"));
        extraInfo.setV4(param.getString("V4"));
        extraInfo.setV5(param.getString("V5"));
        extraInfo.setV6(param.getString("V6"));
        extraInfo.setV7(param.getString("V7"));
        extraInfo.setV8(param.getString("V8"));
        extraInfo.setV9(param.getString("V9"));
        extraInfo.setV10(param.getString("V10"));
        StatService.setGlobalExtraInfo(mWXSDKInstance.getContext(),extraInfo);
    }

    @JSMethod
    public void onPageStart(String pageName){
        StatService.onPageStart(mWXSDKInstance.getContext(),pageName);
    }

    @JSMethod
    public void onPageEnd(String pageName){
        StatService.onPageEnd(mWXSDKInstance.getContext(),pageName);
    }

    @JSMethod
    public void setDebugOn(Boolean on){
        StatService.setDebugOn(on);
    }

    @JSMethod
    public void onEvent(String eventId,String eventState){
        StatService.onEvent(mWXSDKInstance.getContext(),eventId,eventState);
    }

    @JSMethod
    public void onEventWithAttributes(String eventId, String page, Map<String,String> eventAttributes){
        // Calls the same StatService.onEvent as the two-argument form, with page in the third
        // argument and a fixed 1 in the fourth.
        StatService.onEvent(mWXSDKInstance.getContext(),eventId,page,1,eventAttributes);
    }

    @JSMethod
    public void onEventStart(String eventId,String label){
        // A timed event is opened here and closed by onEventEnd, so both calls must use the same
        // eventId and label.
        StatService.onEventStart(mWXSDKInstance.getContext(),eventId,label);
    }

    @JSMethod
    public void onEventEnd(String eventId,String label){
        StatService.onEventEnd(mWXSDKInstance.getContext(),eventId,label);
    }

    @JSMethod
    public void onEventEndWithAttributes(String eventId, String label, Map<String,String> eventAttributes){
        StatService.onEventEnd(mWXSDKInstance.getContext(),eventId,label,eventAttributes);
    }

    @JSMethod
    public void onEventDuration(String eventId,String label,Integer duration){
        // The Integer is unboxed by longValue, so a null duration from JS throws
        // NullPointerException before StatService is reached.
        StatService.onEventDuration(mWXSDKInstance.getContext(),eventId,label,duration.longValue());
    }

    @JSMethod
    public void onEventDurationWithAttributes(String eventId, String label, Integer duration,Map<String,String> eventAttributes){
        StatService.onEventDuration(mWXSDKInstance.getContext(),eventId,label,duration.longValue(),eventAttributes);
    }

    @JSMethod
    public void setAppVersionName(String appVersion){
        StatService.setAppVersionName(mWXSDKInstance.getContext(),appVersion);
    }

}
