// Stand-in for Branch's link service, the server behind Branch's sessions and short links, which
// can't be had here. Plugged in with Branch.getInstance().setBranchRemoteInterface(...), it does
// the service's work in-process: a session (v1/install, v1/open) gets new ids and the user's link,
// a link (v1/url) is made from the posted link data, so the same content always gets the same
// link and other content another, and any other call is answered with an empty object.
package io.branch.referral.network;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class BranchLinkService extends BranchRemoteInterface {
    private static final String LINK_DOMAIN = "https://mcqs.app.link/";
    private static final String[] LINK_DATA = {"tags", "alias", "type", "duration", "channel", "feature", "stage", "campaign", "data"};

    @Override
    public BranchResponse doRestfulGet(String url) {
        return new BranchResponse("{}", 200);
    }

    @Override
    public BranchResponse doRestfulPost(String url, JSONObject payload) throws BranchRemoteException {
        try {
            JSONObject answer = new JSONObject();
            if (url.endsWith("v1/install") || url.endsWith("v1/open")) {
                String identity = newId();
                answer.put("session_id", newId()).put("identity_id", identity).put("device_fingerprint_id", newId())
                        .put("link", LINK_DOMAIN + "a/" + identity).put("data", "{}");
            } else if (url.endsWith("v1/url")) {
                JSONObject link = new JSONObject();
                for (String key : LINK_DATA) link.putOpt(key, payload.opt(key));
                // Branch's server assigns short links; here the path is the first 11 hex digits,
                // dashes dropped, of an MD5-based name UUID of the posted link fields.
                answer.put("url", LINK_DOMAIN + UUID.nameUUIDFromBytes(link.toString().getBytes(StandardCharsets.UTF_8))
                        .toString().replace("-", "").substring(0, 11));
            }
            return new BranchResponse(answer.toString(), 200);
        } catch (JSONException e) {
            throw new BranchRemoteException(400);
        }
    }

    private static String newId() {
        return UUID.randomUUID().toString();
    }
}
