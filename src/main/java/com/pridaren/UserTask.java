package com.pridaren;

import android.os.AsyncTask;

/**
 * Base of every BackgroundTask_*: doInBackground runs off the UI thread and onPostExecute back on
 * it. AsyncTask hands the result to the main looper, so a task may also be started from the Timer
 * thread, as savegem() is.
 */
abstract class UserTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result>
{
}
