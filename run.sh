#!/usr/bin/env bash
# Starts the app here: the stand-in server on a loopback port, then App and its launcher
# activity under Robolectric (or DeeplinkActivity with the link given as $1, e.g.
# elektrumApp://stockmarket). Prints the screen's texts and the path of a PNG of it.
cd "$(dirname "$0")"
DEEPLINK="${1:-}" mvn -B -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false 2>&1 \
  | grep -vE '^\[(INFO|WARNING)\]|^WARNING:'
