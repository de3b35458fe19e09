/*
 * Talks to a JSON backend through one Volley queue: it fetches the location, registers the user,
 * fetches and uploads the per-user config, and submits orders. Each public call builds a JSON body
 * and passes it to callWeb with a MSG_ code; the reply returns through the Handler, which picks
 * the parse method by that code. The constructor requests location, AddOrUpdateUser attaches it
 * only if that reply already came, and a user reply with status "0" triggers getConfig, whose
 * message is saved in Prefs for updateConfig to send back.
 */
package com.garrino.game.web;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.garrino.game.web.model.Config;
import com.garrino.game.web.model.ConfigReqParam;
import com.garrino.game.web.model.Location;
import com.garrino.game.web.model.Order;
import com.garrino.game.web.model.User;
import com.garrino.game.web.util.Debug;
import com.garrino.game.web.util.Prefs;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Web {

    /**
     * Reply keys: status decides success in parseUserResult, and message carries the config JSON
     * in parseConfig.
     */
    private static final String STATUS = "status";
    private static final String MESSAGE = "message";

    private Activity context;
    private boolean debugMode = false;

    /**
     * Static, so every Web instance sees the same values; user changes on each AddOrUpdateUser
     * call and location only when a location reply is parsed.
     */
    private static User user;
    private static Config config;
    private static Location location;
    private Prefs prefs = null;
    private RequestQueue mQueue;

    /**
     * Codes that travel through callWeb into msg.what to choose the parser; each request type
     * needs its own distinct value.
     */
    private static final int MSG_LOCATION = 0;
    private static final int MSG_ADD_OR_UPDATE_USER = 1;
    private static final int MSG_GET_CONFIG = 2;
    private static final int MSG_UPDATE_CONFIG = 3;
    private static final int MSG_ADD_ORDER = 4;

    public Web(Activity context, boolean debug){
        this.context = context;
        this.debugMode = debug;
        prefs = new Prefs(context);
        mQueue = Volley.newRequestQueue(context);

        // The reply arrives later, so a user added right after construction can be sent without a
        // location.
        getLocation();
    }

    public void getLocation(){

        String url = ApiHelper.getLocationUrl();

        callWeb(url, null, Request.Method.GET, MSG_LOCATION);
    }

    private void parseLocation(JSONObject jo){

        if(jo == null){
            Debug.print("parseLocation jo is null");
        }else{
            Gson gson = new Gson();

            location = gson.fromJson(jo.toString(), Location.class);
        }
    }

    public void AddOrUpdateUser(User _user){

        // Stored before the null check, so a null argument also clears the user and stops
        // updateConfig from sending anything.
        user = _user;

        if (user == null) {
            Debug.print("user is null, cannot to convert to json ");
        } else {
            if (location != null) {
                user.setLocation(location);
            }

            String url = ApiHelper.getAddOrUpdateUserUrl(debugMode);
            String json = user.toJson();

            if (debugMode) {
                Debug.print("user json is : " + json);
            }

            callWeb(url, json, Request.Method.POST, MSG_ADD_OR_UPDATE_USER);
        }
    }

    public void updateConfig(){

        if(debugMode){
            Debug.print("updateConfig");
        }

        // With no stored user nothing is sent; the body pairs the user's id and package name with
        // the config last saved in Prefs.
        if(user != null){
            ConfigReqParam crp = new ConfigReqParam();

            crp.setUserId(user.getUserId());
            crp.setPackageName(user.getPackageName());
            crp.setConfig(prefs.getConfig());

            String url = ApiHelper.getUpdateConfigUrl(debugMode);
            String json = crp.toJson();

            if(debugMode){
                Debug.print("config json is : " + json);
            }

            callWeb(url, json, Request.Method.POST, MSG_UPDATE_CONFIG);
        }
    }

    private void parseUserResult(JSONObject jo){

        if(jo == null){
            Debug.print("parseUserResult jo is null");
        }else{
            if(debugMode){
                Debug.print(jo.toString());
            }

            // Defaults to "-1" so a reply without status counts as failure; only "0" leads on to
            // getConfig.
            String rtnCode = "-1";

            try {
                rtnCode = jo.getString(STATUS);
            } catch (JSONException e) {
                Debug.print("parse json exception");
            }

            if(rtnCode.equals("0")){
                getConfig();
            }
        }
    }

    public void getConfig(){


        String url = ApiHelper.getConfigUrl(debugMode);

        ConfigReqParam crq = new ConfigReqParam();
        // Before any user is stored, the request uses the main package name from consts and the
        // literal id "userId".
        if(user != null){
            crq.setPackageName(user.getPackageName());
            crq.setUserId(user.getUserId());
        }else{
            crq.setPackageName(consts.poker_package_name);
            crq.setUserId("userId");
        }
        String json = crq.toJson();

        if(debugMode){
            Debug.print("Config json is : " + json);
        }

        callWeb(url, json, Request.Method.POST, MSG_GET_CONFIG);

    }

    private void parseConfig(JSONObject jo){

        if(jo == null){
            Debug.print("parseConfig jo is null");
        }else{
            Gson gson = new Gson();

            // A missing message field leaves this empty and Prefs unchanged; a present one must be
            // Config JSON text for Gson to parse.
            String message = "";

            try {
                message = jo.getString(MESSAGE);
            } catch (JSONException e) {

            }

            if(!message.equals("")){
                prefs.setConfig(gson.fromJson(message, Config.class));
            }

        }
    }

    private void parseUpdateConfigResult(JSONObject jo){

        // Beyond this null check the reply is not read.
        if(jo == null){
            Debug.print("parseUpdateConfigResult jo is null");
        }
    }

    public void AddOrder(Order order){

        if(order == null){
            Debug.print("order is null,can not add to cloud");
        }else{
            String url = ApiHelper.getAddOrderUrl(debugMode);

            Gson gson = new Gson();

            // Every order is sent with consts.poker_package_name set as its package name.
            order.setPackageName(consts.poker_package_name);

            String json = gson.toJson(order);

            if(debugMode){
                Debug.print("order json is : " + json);
            }

            callWeb(url, json, Request.Method.POST, MSG_ADD_ORDER);
        }


    }

    private void parseOrder(JSONObject jo){
        if(jo == null){
            Debug.print("parseOrder jo is null");
        }else{
            if(debugMode){
                Debug.print("parseOrder : " + jo.toString());
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this Web, so Web must
     * be made on a thread with one, normally the UI thread. msg.obj holds the raw reply; a what
     * matching no case is ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            JSONObject jo = (JSONObject) msg.obj;

            switch (msg.what){
                case MSG_LOCATION:
                    parseLocation(jo);
                    break;
                case MSG_ADD_OR_UPDATE_USER:
                    parseUserResult(jo);
                    break;
                case MSG_GET_CONFIG:
                    parseConfig(jo);
                    break;
                case MSG_UPDATE_CONFIG:
                    parseUpdateConfigResult(jo);
                    break;
                case MSG_ADD_ORDER:
                    parseOrder(jo);
                    break;

            }

        }
    };

    /**
     * what comes back as msg.what so the handler can choose the parser; a non-null body is sent as
     * UTF-8 JSON, a null one sends no body, as for the location GET.
     */
    public void callWeb(String url, final String body, int method, final int what){
        // Every call goes through this Web's one queue. Errors are only logged, so no parser runs
        // and no handler message is sent when a request fails.

        JsonObjectRequest request = new JsonObjectRequest(method,
                url, "",
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Message msg = new Message();
                        msg.what = what;
                        msg.obj = response;

                        handler.sendMessage(msg);
                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Debug.print("Error: " + error.getMessage());
            }

        })
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // Declares the body as JSON for every request, GET included.
                headers.put("Content-Type", "application/json");
                return headers;
            }

            @Override
            public byte[] getBody(){
                byte[] bs = null;

                try {
                    // Null stays null, so the request carries no body bytes.
                    if(body != null){
                        bs = body.getBytes("utf-8");
                    }

                } catch (UnsupportedEncodingException e) {
                    Debug.print(
                            "Unsupported Encoding while trying to get the bytes of %s using %s"
                                    + body + "utf-8"
                    );
                }
                return bs;
            }

        };

        mQueue.add(request);
    }

}
