/*
 * A WorkManager job that asks OpenVPNService to stop the VPN by starting the service with a stop
 * flag in the intent.
 */
package com.lorsavex;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorsavex.core.OpenVPNService;

import timber.log.Timber;

public class DisconnectWorker extends Worker {

    private final Context context;

    public DisconnectWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        Timber.d("Worker created");
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Timber.d("doWork() invoked");

        Intent intent = new Intent(context, OpenVPNService.class);
        intent.putExtra("com.soso.vpn.STOP_VPN", true);
        // Success is returned as soon as the intent is handed off; whether the service actually
        // stops is not checked.
        context.startService(intent);
        return Result.success();
    }
}
