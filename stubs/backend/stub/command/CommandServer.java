package stub.command;

import com.avast.mobilecloud.api.at.ConfirmRequest;
import com.avast.mobilecloud.api.at.ConfirmResponse;
import com.avast.mobilecloud.api.at.DataRequest;
import com.avast.mobilecloud.api.at.PostConfirmErrorRequest;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.PushRetrieveRequest;
import com.avast.mobilecloud.api.at.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in AT command backend. The web portal's side queues a command ({@link #send}), whose id
 * goes to the device by push; the device fetches it (/command/push-retrieve), confirms it with its
 * result (/command/confirm), sends its data (/command/data, before or after the confirmation) and
 * may report a later failure (/command/post-confirm-error). A method returns null where the backend
 * refuses the request (an unknown command, a failure reported before the confirmation).
 * stub.at.AtHandler routes the device's /at/command/ requests here.
 */
public final class CommandServer {

    public static final CommandServer INSTANCE = new CommandServer();

    /** One command and what the device reported for it. */
    public static final class Command {
        public final PushPayload payload;
        /** Result of the confirmation: 0 success, else a ConfirmError code; null until confirmed. */
        public Integer confirmedError;
        public final List<DataRequest> data = new ArrayList<>();
        public final List<Integer> postConfirmErrors = new ArrayList<>();

        Command(PushPayload payload) {
            this.payload = payload;
        }
    }

    private final Map<String, Command> commands = new HashMap<>();

    private int lastId;

    /** Queues a command for the device; returns its id, which the push message carries. */
    public synchronized String send(Type type, PushPayload.Parameter... parameters) {
        String id = "cmd-" + (++lastId);
        commands.put(id, new Command(new PushPayload.Builder()
                .command_id(id).command_type(type).parameters(Arrays.asList(parameters)).build()));
        return id;
    }

    public synchronized Command get(String commandId) {
        return commands.get(commandId);
    }

    public synchronized PushPayload pushRetrieve(PushRetrieveRequest request) {
        Command command = commands.get(request.command_id);
        return command == null ? null : command.payload;
    }

    public synchronized ConfirmResponse confirm(ConfirmRequest request) {
        Command command = commands.get(request.command_id);
        if (command == null || command.confirmedError != null) {
            return null;
        }
        command.confirmedError = request.error_code == null ? 0 : request.error_code;
        notifyAll();
        return new ConfirmResponse.Builder().command_id(request.command_id).build();
    }

    public synchronized Boolean data(DataRequest request) {
        Command command = commands.get(request.command_id);
        if (command == null || command.payload.command_type != request.command_type) {
            return null;
        }
        command.data.add(request);
        notifyAll();
        return Boolean.TRUE;
    }

    public synchronized Boolean postConfirmError(PostConfirmErrorRequest request) {
        Command command = commands.get(request.command_id);
        if (command == null || command.confirmedError == null || request.error_code == null) {
            return null;
        }
        command.postConfirmErrors.add(request.error_code);
        notifyAll();
        return Boolean.TRUE;
    }
}
