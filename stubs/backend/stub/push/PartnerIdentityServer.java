package stub.push;

import com.avast.control.proto.AndroidProto.IdentityRequest;
import com.avast.control.proto.AndroidProto.IdentityResponse;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Stand-in identity service of the partner id (/v1/android/identity, vaar): a request that carries
 * a partner id (in its session id) backs it up for its app install (profile id and package); every
 * request is answered with the partner id backed up for that install, "" when there is none.
 */
public final class PartnerIdentityServer implements Handler {

    private static final Map<String, String> partnerIds = new HashMap<>();

    @Override
    public String path() {
        return "/partner/v1/android/identity";
    }

    @Override
    public Reply handle(Call call) throws Exception {
        IdentityRequest request = IdentityRequest.parseFrom(new ByteArrayInputStream(call.body));
        String install = install(request.getAppIdBytes().toStringUtf8(), request.getDeviceIdBytes().toStringUtf8());
        synchronized (PartnerIdentityServer.class) {
            if (request.hasSessionId()) {
                partnerIds.put(install, request.getSessionIdBytes().toStringUtf8());
            }
            String partnerId = partnerIds.get(install);
            return Reply.ok(IdentityResponse.newBuilder().setIdentity(partnerId == null ? "" : partnerId).build().toByteArray());
        }
    }

    public static String partnerId(String profileId, String packageName) {
        synchronized (PartnerIdentityServer.class) {
            return partnerIds.get(install(profileId, packageName));
        }
    }

    private static String install(String profileId, String packageName) {
        return profileId + "/" + packageName;
    }
}
