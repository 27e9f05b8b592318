#!/usr/bin/env bash
# The start command (README): builds the app, then starts it under Robolectric (com.app.capacitor.StartCommand)
# and plays the web page's part: bridge messages on standard input, one JSON a line; answers on standard output.
# Its arguments go to the JVM, e.g. -Dnative.node.endpoints=http://127.0.0.1:8080 (the API nodes, README).
set -euo pipefail
cd "$(dirname "$0")/.."
export JAVA_HOME=${JAVA_HOME:-$(echo /usr/lib/jvm/temurin-25-jdk-*)}
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/start-classpath.txt \
  -Dmdep.includeScope=test >&2
exec "$JAVA_HOME/bin/java" -Drobolectric.usePreinstrumentedJars=false "$@" \
  -cp "target/test-classes:target/classes:$(cat target/start-classpath.txt)" com.app.capacitor.StartCommand
