package stub.logging;

import com.avast.shepherd.data.ConfigProto;
import com.avast.shepherd.data.ParamsProto;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Stand-in Shepherd config server (/shepherd/v1/config, plain protobuf): answers a request's
 * parameters with the config held for its product, whose version counts the configs set for it;
 * an anti-theft SDK among the parameters gets its installation GUID back in the AAT section.
 */
public final class ShepherdServer implements Handler {

    private static final Map<String, ConfigProto.Config> configs = new HashMap<>();
    private static final List<ParamsProto.Params> requests = new ArrayList<>();

    @Override
    public String path() {
        return "/shepherd/v1/config";
    }

    @Override
    public boolean vaar() {
        return false;
    }

    @Override
    public Reply handle(Call call) throws Exception {
        ParamsProto.Params params = ParamsProto.Params.parseFrom(new ByteArrayInputStream(call.body));
        ConfigProto.Config.Builder config;
        synchronized (ShepherdServer.class) {
            requests.add(params);
            ConfigProto.Config held = configs.get(params.getProduct());
            config = held != null ? held.toBuilder() : ConfigProto.Config.newBuilder();
        }
        for (ParamsProto.Params sdk : params.getSdkParamsList()) {
            if ("AT_SDK".equals(sdk.getProduct()) && sdk.hasGuid()) {
                config.setAatConfig(config.getAatConfig().toBuilder().setInstallationGuid(sdk.getGuid()));
            }
        }
        return Reply.ok(config.build().toByteArray());
    }

    /** Holds this config for the product (Shepherd.App or Sdk name), as the next version. */
    public static synchronized void setConfig(String product, ConfigProto.Config config) {
        ConfigProto.Config held = configs.get(product);
        configs.put(product, config.toBuilder().setVersion(held == null ? 1 : held.getVersion() + 1).build());
    }

    /** The parameters of the requests received so far. */
    public static synchronized List<ParamsProto.Params> requests() {
        return new ArrayList<>(requests);
    }
}
