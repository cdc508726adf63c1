package stub.push;

import com.avast.control.proto.AndroidProto.IdentityRequest;
import com.avast.control.proto.AndroidProto.IdentityResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in identity service of the partner id (/v1/android/identity): a request that carries a
 * partner id (in its session id) backs it up for its app install (profile id and package); every
 * request is answered with the partner id backed up for that install, "" when there is none.
 */
public final class PartnerIdentityServer {

    public static final PartnerIdentityServer INSTANCE = new PartnerIdentityServer();

    private final Map<String, String> partnerIds = new HashMap<>();

    public synchronized IdentityResponse identity(IdentityRequest request) {
        String install = install(request.getAppIdBytes().toStringUtf8(), request.getDeviceIdBytes().toStringUtf8());
        if (request.hasSessionId()) {
            partnerIds.put(install, request.getSessionIdBytes().toStringUtf8());
        }
        String partnerId = partnerIds.get(install);
        return IdentityResponse.newBuilder().setIdentity(partnerId == null ? "" : partnerId).build();
    }

    public synchronized String partnerId(String profileId, String packageName) {
        return partnerIds.get(install(profileId, packageName));
    }

    private static String install(String profileId, String packageName) {
        return profileId + "/" + packageName;
    }
}
