// Stand-in for the clipboard relay server, which can't be had here: a WebSocket relay on this
// machine. Every text message from one client goes to all the other connected clients.
// Start: npm install --prefix stubs && node stubs/relay.js [port] (8080 if none)
const { WebSocketServer } = require('ws');

const port = Number(process.argv[2] || 8080);
const server = new WebSocketServer({ port });

server.on('connection', (client) => {
  client.on('message', (data, isBinary) => {
    if (isBinary) return;
    for (const other of server.clients) {
      if (other !== client && other.readyState === other.OPEN) other.send(data.toString());
    }
  });
});
console.log(`relay listening on ws://localhost:${port}`);
