package com.norlano.micafaculty.dashboard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.norlano.micafaculty.TestSupport;
import com.norlano.micafaculty.standin.StandInServer;
import com.norlano.micafaculty.view.activity.Dashboard;
import com.norlano.micafaculty.view.activity.MessMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZzShotTmp {
    @Test
    public void shot() throws Exception {
        StandInServer server = TestSupport.startServer();
        Ui.signIn(true);
        Dashboard d = Robolectric.buildActivity(Dashboard.class).setup().get();
        Ui.settle();
        save(d.getWindow().getDecorView(), "/tmp/dash_shot1.png");
        d.drawerLayout.openDrawer(android.view.Gravity.START);
        Ui.settle();
        save(d.getWindow().getDecorView(), "/tmp/dash_shot2.png");
        MessMenu m = Robolectric.buildActivity(MessMenu.class).setup().get();
        Ui.settle();
        save(m.getWindow().getDecorView(), "/tmp/dash_shot3.png");
        server.stop();
    }

    private static void save(View v, String path) throws Exception {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(path)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
