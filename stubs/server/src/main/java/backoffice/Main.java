// Stand-in for the back office: entry point. Usage: Main PORT DATA_DIR
//   PORT      port on 127.0.0.1 (0 picks a free one; the URL is printed and written to
//             DATA_DIR/url.txt)
//   DATA_DIR  folder for the server's state (backoffice.db, stored images, ODC work files); without
//             a backoffice.db there the server starts from the seed SQL, otherwise it keeps its data.
package backoffice;

import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;

public final class Main {

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: backoffice.Main PORT DATA_DIR");
            System.exit(2);
        }
        System.setProperty("java.awt.headless", "true");
        int port = Integer.parseInt(args[0].trim());
        BackOfficeServer server = new BackOfficeServer(port, Path.of(args[1]));
        server.start();
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            stopped.countDown();
        }));
        stopped.await();
    }
}
