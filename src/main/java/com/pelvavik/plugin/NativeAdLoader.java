/*
 * load runs the blocking post on a new thread, parses the reply with AdInfo.fromJson and hands the
 * outcome back on the main thread. A parsed answer with a first ad goes to the request's
 * onAdLoaded. An empty answer or any exception goes to the request's listener through fail.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.CommonListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

/** Loads an ad from the plug-in's own ad server off the main thread, and answers on it. */
public class NativeAdLoader {
    /**
     * Codes handed to onError: NO_AD for an answer without a first ad, REQUEST_FAILED for any
     * exception while requesting or parsing.
     */
    public static final int NO_AD = -1003001001;
    public static final int REQUEST_FAILED = -1003001002;

    public static void load(final AdSlotConfig config, final NativeAdRequest request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final AdInfo info = AdInfo.fromJson(new JSONObject(post(config, request)));
                    if (info == null || info.getFirstAd() == null) {
                        fail(request, NO_AD, "ads is empty");
                        return;
                    }
                    MainThreadHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            request.onAdLoaded(info);
                        }
                    });
                } catch (Exception e) {
                    // Network, JSON and parse failures all land here; String.valueOf turns a null
                    // message into the text null.
                    fail(request, REQUEST_FAILED, String.valueOf(e.getMessage()));
                }
            }
        }).start();
    }

    /** Posts the device report for the slot, and hands back the server's answer. */
    public static String post(AdSlotConfig config, NativeAdRequest request) throws Exception {
        // Set before payload.collect runs; being static, they hold whichever slot was posted most
        // recently.
        DeviceSnapshot.adPlacement = config.placementId;
        DeviceSnapshot.adPosition = config.posId;
        ReportPayload payload = new ReportPayload(config.appId, request.context.getPackageName(), config.userId, System.currentTimeMillis());
        payload.collect();
        payload.setSize(config.width, config.height);
        HttpConnection connection = new PostJsonRequest(2000, 2000).postRequest(new RequestParams(AdConfig.serverUrl, payload.toJson(), null));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ResponseWriteTask(connection, connection, true, out).call();
        return out.toString("UTF-8");
    }

    public static void fail(final NativeAdRequest request, final int code, final String msg) {
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the runnable runs on the main thread; if none is set,
                // the error is dropped.
                CommonListener listener = request.listener;
                if (listener != null) {
                    listener.onError(1, code, msg);
                }
            }
        });
    }
}
