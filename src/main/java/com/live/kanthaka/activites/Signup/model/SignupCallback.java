/*
 * Turns the Retrofit result of a signup call into a listener callback on the SignupRequest it
 * holds, after hiding that request's progress. Transport failures become fixed messages. A
 * successful response stores any AccessToken header in shared preferences and is parsed into
 * SignupSuccess. An error response reports the server's Message field, with a generic message
 * whenever parsing fails.
 */
package com.live.kanthaka.activites.Signup.model;

import com.live.kanthaka.util.SharedPrefs;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SignupCallback implements retrofit2.Callback<ResponseBody>
{

    /**
     * Source of the listener, the context used for SharedPrefs, and hideProgress; all of them are
     * set in the request's constructor before signup can enqueue this callback.
     */
    final SignupRequest signupRequest;


    SignupCallback(SignupRequest signupRequest) {
        this.signupRequest = signupRequest;
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t)
    {
        // IOException covers connection and timeout failures, so it gets the network message; any
        // other Throwable gets the generic one.
        if (t instanceof IOException)
        {
            signupRequest.hideProgress();
            signupRequest.listener.onError("Server down or no internet connection");

        }
        else
        {
            signupRequest.hideProgress();
            signupRequest.listener.onError("oops something went wrong");

        }
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response)
    {
        // Progress is hidden before branching, so the success path and every error path below
        // leave the indicator closed.
        signupRequest.hideProgress();

        if (response.isSuccessful())
        {
            try
            {

                String accessToken = response.headers().get("AccessToken");
                // The header is optional; when it is absent, nothing is written and any token
                // stored earlier stays in place.
                if (accessToken != null)
                    SharedPrefs.saveString("AccessToken", accessToken + "", signupRequest.context);
                // Parsing into a JSONObject first makes a body that is not a JSON object fail with
                // JSONException before Gson sees it; the object is then turned back into text for
                // Gson.
                JSONObject jsonObject = new JSONObject(response.body().string());
               SignupSuccess signupSuccess =new com.google.gson.Gson().fromJson(jsonObject.toString(),SignupSuccess.class);

               // The phone number argument is always the empty string on this path.
               signupRequest.listener.onSuccess(signupSuccess,"");


            }
            catch (JSONException e)
            {
                e.printStackTrace();
                signupRequest.listener.onError("oops something went wrong");
            } catch (IOException e)
            {
                e.printStackTrace();
                // the body could not be read; try once more to report its message
                try
                {
                    JSONObject what = new JSONObject(response.body().string());
                    signupRequest.listener.onError(what.getString("Message"));

                }
                catch (JSONException e1)
                {
                    e1.printStackTrace();
                    signupRequest.listener.onError("oops something went wrong");
                } catch (IOException e1)
                {
                    e1.printStackTrace();
                    signupRequest.listener.onError("oops something went wrong");
                }
            }
        }
        else
        {
            try
            {
                // A body without a Message key makes getString throw JSONException, which ends in
                // the generic message.
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                signupRequest.listener.onError(jsonObject.getString("Message"));

            }
            catch (JSONException e)
            {
                e.printStackTrace();
                signupRequest.listener.onError("oops something went wrong");
            } catch (IOException e)
            {
                e.printStackTrace();
                signupRequest.listener.onError("oops something went wrong");
            }
        }


    }
}
