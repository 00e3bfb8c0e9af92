// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): a
// registration token generated once per process, and the topics subscribed to, recorded.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /**
     * A new token for each process; Firebase keeps its token across app restarts.
     */
    private final String token = UUID.randomUUID().toString().replace("-", "");
    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> null);
    }

    /** The topics subscribed to so far (for tests: there is no server to ask). */
    public List<String> getSubscribedTopics() {
        synchronized (topics) {
            return new ArrayList<>(topics);
        }
    }
}
