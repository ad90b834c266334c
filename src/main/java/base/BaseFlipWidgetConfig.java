/*
 * Lets the user choose, when a widget is added, which launcher app a tap on it opens. onCreate
 * reads the widget id from the launch intent and finishes with a cancelled result when there is
 * none. Otherwise it lists every launcher activity by its label. A pick saves an explicit launch
 * intent as a URI string under the subclass's key, marks the provider enabled, draws the widget,
 * and returns the id with RESULT_OK.
 */
package base;

import android.app.ListActivity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/** A widget's set-up screen: lists the launcher's apps; a tap on the widget opens the one picked. */
public abstract class BaseFlipWidgetConfig extends ListActivity {
    private int widgetId;
    private List<ResolveInfo> apps;

    public abstract String getUriKey();
    public abstract String getPrefsName();
    public abstract void markProviderEnabled();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so any exit before a pick reports a cancelled set-up to the home screen.
        setResult(RESULT_CANCELED);
        widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        apps = getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                apps.stream().map(app -> app.loadLabel(getPackageManager())).toArray()));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // position indexes apps, which is in the same order as the labels the adapter shows.
        ActivityInfo app = apps.get(position).activityInfo;
        Intent open = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app.packageName, app.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getSharedPreferences(getPrefsName(), MODE_PRIVATE).edit()
                .putString(getUriKey(), open.toUri(0)).apply();
        markProviderEnabled();
        // The home screen does not update a widget after its set-up: its own provider draws it now.
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        try {
            ((AppWidgetProvider) Class.forName(manager.getAppWidgetInfo(widgetId).provider.getClassName())
                    .getConstructor().newInstance()).onUpdate(this, manager, new int[] {widgetId});
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        finish();
    }
}
