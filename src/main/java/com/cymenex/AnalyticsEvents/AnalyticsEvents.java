/*
 * Exposes Firebase Analytics event logging and an app-version lookup to React Native JavaScript.
 * The constructor stores the context, obtains the Firebase instance and starts an asynchronous
 * fetch of the app instance id into the static _clientID. Events logged before that fetch succeeds
 * carry _clientID's initial value as client_id. All fields are static, so logNativeEvent works
 * only after a module instance has been constructed.
 */
package com.cymenex.AnalyticsEvents;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.annotation.Nonnull;

import org.json.JSONArray;

public class AnalyticsEvents extends ReactContextBaseJavaModule {


    private static FirebaseAnalytics mFirebaseAnalytics;
    private static  ReactApplicationContext reactContext;
    private static String _clientID = "";

    public AnalyticsEvents(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(reactContext);
        getAppInstanceId();
    }

    /**
     * Static entry point for native code; it adds client_id to the caller's bundle, so the bundle
     * must be non-null.
     */
    public static void logNativeEvent(String eventType,Bundle bundle){
        bundle.putString("client_id",_clientID);
            mFirebaseAnalytics.logEvent(eventType, bundle);
    }

    @ReactMethod
    public void logEventTatvic(String eventType,String eventParam){
        eventParam.split(",");
        try {
            Bundle parameters = new Bundle();
            // The JSON array holds alternating keys and values
            JSONArray jArr = new JSONArray(eventParam);
            Log.d("TTATVIC",jArr.toString());
            // Pairs are read two at a time, e.g. ["screen","home","user","42"] gives screen=home
            // and user=42; an odd-length array throws at i+1 and nothing is logged.
            for (int i = 0; i < jArr.length(); i+=2) {
                parameters.putString(jArr.getString(i),jArr.getString(i+1));
            }
            parameters.putString("client_id",_clientID);
            mFirebaseAnalytics.logEvent(eventType,parameters);
            Log.d("TTTTT",""+eventParam+parameters.toString());
        }
        catch (Exception e){
            Log.d("TATVIC_ANALYTICS",e.getMessage());
        }

    }


    @ReactMethod
    public void logEvent(String eventName, String eventValue){

        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(reactContext);
            Bundle bundle = new Bundle();
            // The three known page names each log an extra event first, and the same bundle is
            // reused. So "detailspage" with "7" logs DETAILS_PAGE with POST_ID=7, then
            // "detailspage" with both POST_ID=7 and detailspage=7.
            if(eventName.equalsIgnoreCase("HOMEPAGE")){
                bundle.putString("HOMEPAGE", "HOMEPAGE");
                mFirebaseAnalytics.logEvent("HOMEPAGE", bundle);
            }else if(eventName.equalsIgnoreCase("DETAILSPAGE")){
                bundle.putString("POST_ID",eventValue);
                mFirebaseAnalytics.logEvent("DETAILS_PAGE", bundle);
            }else if(eventName.equalsIgnoreCase("LIVEPLAYERPAGE")){
                bundle.putString("LIVEPLAYERPAGE","LIVEPLAYERPAGE");
                mFirebaseAnalytics.logEvent("LIVEPLAYERPAGE", bundle);
            }
            bundle.putString(eventName,eventValue);
            mFirebaseAnalytics.logEvent(eventName, bundle);
            Log.d("EVENTLOGGED ==> ",eventName);
        }catch (Exception e){
            Log.d("ANALYTICSCHECK",e.getMessage());
        }

    }

    @ReactMethod
    public void checkAppVersion(Callback callback) {
        try {
            PackageInfo info = reactContext.getPackageManager().getPackageInfo(reactContext.getPackageName(), 0);
            // The callback fires only on success; if the package lookup fails, JavaScript never
            // hears back.
            callback.invoke(info.versionName);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    public void getAppInstanceId(){
        // Only success is handled; a failed fetch leaves _clientID unchanged.
        mFirebaseAnalytics.getAppInstanceId().addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                    _clientID=s;
            }
        });
    }



    @Nonnull
    @Override
    public String getName() {
        // JavaScript finds this module under this name in NativeModules.
        return "AnalyticsEvent";
    }
}
