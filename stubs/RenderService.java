// Stand-in for the render service: renders the POSTed field dot_diagram with `dot -Tpng` and
// answers 200 with the PNG, or 400 when dot fails. Run: java stubs/RenderService.java [port=8080]
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import static java.nio.charset.StandardCharsets.UTF_8;

public class RenderService {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String dot = "";
            for (String field : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] pair = field.split("=", 2);
                if (pair.length == 2 && URLDecoder.decode(pair[0], UTF_8).equals("dot_diagram")) {
                    dot = URLDecoder.decode(pair[1], UTF_8);
                }
            }
            Process process = new ProcessBuilder("dot", "-Tpng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            try (OutputStream input = process.getOutputStream()) {
                input.write(dot.getBytes(UTF_8));
            }
            byte[] png = process.getInputStream().readAllBytes();
            int status = process.onExit().join().exitValue() == 0 ? 200 : 400;
            exchange.sendResponseHeaders(status, status == 200 ? png.length : -1);
            exchange.getResponseBody().write(status == 200 ? png : new byte[0]);
            exchange.close();
        });
        server.start();
    }
}
