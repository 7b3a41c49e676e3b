// Stand-in for Play services fitness's ConfigClient, which no registry that the build may use
// serves: disconnecting from the fitness service succeeds at once.
package com.google.android.gms.fitness;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigClient {
    ConfigClient() {
    }

    public Task<Void> disableFit() {
        return Tasks.forResult(null);
    }
}
