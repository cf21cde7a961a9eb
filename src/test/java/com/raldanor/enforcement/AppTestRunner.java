package com.raldanor.enforcement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.ManifestFactory;
import org.robolectric.internal.ManifestIdentifier;

/**
 * Robolectric with the app's manifest, less one host difference: Robolectric creates every manifest receiver before
 * Application.onCreate, while Android creates the widget provider only when a widget broadcast arrives, after the
 * application (AppWidget injects itself from MainApplication's graph). Tests create AppWidget as the system would.
 * Every test has the host's {@link Host.TaskStarts}, as Android starts task stacks for every app, and its Google Play
 * services ({@link Host.PlayServices}, {@link Host.FusedLocation}), as a device that runs this app has them.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        Class<?>[] shadows = super.getExtraShadows(method);
        Class<?>[] withHost = Arrays.copyOf(shadows, shadows.length + 3);
        withHost[shadows.length] = Host.TaskStarts.class;
        withHost[shadows.length + 1] = Host.PlayServices.class;
        withHost[shadows.length + 2] = Host.FusedLocation.class;
        return withHost;
    }

    @Override
    protected ManifestFactory getManifestFactory(Config config) {
        ManifestFactory manifestFactory = super.getManifestFactory(config);
        return forConfig -> {
            ManifestIdentifier id = manifestFactory.identify(forConfig);
            try {
                String manifest = new String(Files.readAllBytes(id.getManifestFile()), StandardCharsets.UTF_8);
                Path hostManifest = id.getApkFile().resolveSibling("AndroidManifest-host.xml");
                Files.write(hostManifest, manifest.replaceAll("(?s)<receiver\\s+android:name=\"\\.AppWidget\".*?</receiver>", "")
                        .getBytes(StandardCharsets.UTF_8));
                return new ManifestIdentifier(id.getPackageName(), hostManifest, id.getResDir(), id.getAssetDir(),
                        id.getLibraries(), id.getApkFile());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }
}
