#!/usr/bin/env bash
# The README's start: serves stubs/server's servers API on 127.0.0.1:8765, then boots the app under
# Robolectric (stubs/start/AppStart.java), which prints the screen and writes target/start/*.png.
# Usage, from anywhere: bash stubs/start.sh [view-id ...]   each id is tapped in turn, e.g.
#   bash stubs/start.sh locationSelector refresh 'locationsList#1' connect disconnect
set -euo pipefail
cd "$(dirname "$0")/.."
java stubs/server/ServersApi.java &
server=$!
trap 'kill $server' EXIT
taps=$(IFS=,; echo "$*")
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dtaps="$taps"
